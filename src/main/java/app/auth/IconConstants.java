package app.auth;

public abstract class IconConstants {

    /**
     * Every entry passes false as the third argument, unlike the icon grid's item content, which
     * passes true. Keep each int paired with its value when editing. Entries mix a_2 and b_2
     * sources, so their order does not follow the source.
     */
    public static final W.a_2 loginFieldLabel = new W.a_2(1387897315, a_2.e, false);
    public static final W.a_2 codeFieldLabel = new W.a_2(-749129844, a_2.h, false);
    public static final W.a_2 loginPrimaryButtonLabel = new W.a_2(-87320371, b_2.n, false);
    public static final W.a_2 loginSecondButtonLabel = new W.a_2(-899278965, b_2.o, false);
    public static final W.a_2 loginThirdButtonLabel = new W.a_2(297720628, b_2.p, false);
    public static final W.a_2 loginFourthButtonLabel = new W.a_2(1505638803, b_2.q, false);
    public static final W.a_2 loginFifthButtonLabel = new W.a_2(-1581410318, b_2.r, false);
    public static final W.a_2 sessionPrimaryButtonLabel = new W.a_2(1569682333, b_2.s, false);
    public static final W.a_2 sessionSecondButtonLabel = new W.a_2(-1750640421, b_2.t, false);
    public static final W.a_2 sessionThirdButtonLabel = new W.a_2(-215855292, b_2.e, false);
    public static final W.a_2 sessionFourthButtonLabel = new W.a_2(203661539, b_2.f, false);
    public static final W.a_2 sessionFifthButtonLabel = new W.a_2(623178370, b_2.g, false);
    public static final W.a_2 accountSecondButtonLabel = new W.a_2(-397363946, b_2.h, false);
    public static final W.a_2 iconPickerButtonLabel = new W.a_2(1546271609, b_2.i, false);
    public static final W.a_2 confirmedButtonLabel = new W.a_2(-1211874937, b_2.j, false);
    public static final W.a_2 scanButtonLabel = new W.a_2(-1021337544, b_2.k, false);
    public static final W.a_2 secretLoginFieldLabel = new W.a_2(209640905, a_2.f, false);
    public static final W.a_2 secretFieldLabel = new W.a_2(1002946994, a_2.g, false);
    public static final W.a_2 secretPrimaryButtonLabel = new W.a_2(529893171, b_2.l, false);
    public static final W.a_2 secretSecondButtonLabel = new W.a_2(345808241, b_2.m, false);
}
