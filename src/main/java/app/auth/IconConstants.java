/*
 * Holds fixed label contents for several screens as static fields built once when the class loads.
 * Each field pairs an int with a FieldLabel or ButtonLabel holding its Russian text.
 */
package app.auth;

public abstract class IconConstants {

    /**
     * Every entry passes false as the third argument, unlike the icon grid's item content, which
     * passes true. Keep each int paired with its value when editing. Entries mix FieldLabel and
     * ButtonLabel contents.
     */
    public static final W.a_2 loginFieldLabel = new W.a_2(1387897315, new FieldLabel("Логин"), false);
    public static final W.a_2 passwordFieldLabel = new W.a_2(-749129844, new FieldLabel("Пароль"), false);
    public static final W.a_2 loginPrimaryButtonLabel = new W.a_2(-87320371, new ButtonLabel("Войти"), false);
    public static final W.a_2 loginSecondButtonLabel = new W.a_2(-899278965, new ButtonLabel("Сканировать QR"), false);
    public static final W.a_2 loginThirdButtonLabel = new W.a_2(297720628, new ButtonLabel("Ввести секрет"), false);
    public static final W.a_2 loginFourthButtonLabel = new W.a_2(1505638803, new ButtonLabel("Показать код"), false);
    public static final W.a_2 loginFifthButtonLabel = new W.a_2(-1581410318, new ButtonLabel("Иконка"), false);
    /**
     * The session labels repeat texts of the login labels in a different order, but each is its
     * own instance with its own int, so editing one screen's label leaves the other alone.
     */
    public static final W.a_2 sessionPrimaryButtonLabel = new W.a_2(1569682333, new ButtonLabel("Сканировать QR"), false);
    public static final W.a_2 sessionSecondButtonLabel = new W.a_2(-1750640421, new ButtonLabel("Показать код"), false);
    public static final W.a_2 sessionThirdButtonLabel = new W.a_2(-215855292, new ButtonLabel("Ввести секрет"), false);
    public static final W.a_2 sessionFourthButtonLabel = new W.a_2(203661539, new ButtonLabel("Иконка"), false);
    public static final W.a_2 sessionFifthButtonLabel = new W.a_2(623178370, new ButtonLabel("Выйти"), false);
    public static final W.a_2 accountSecondButtonLabel = new W.a_2(-397363946, new ButtonLabel("Отмена"), false);
    /**
     * The icon picker, scan and secret back labels share the text Назад but are separate fields;
     * edit each one.
     */
    public static final W.a_2 iconPickerButtonLabel = new W.a_2(1546271609, new ButtonLabel("Назад"), false);
    public static final W.a_2 confirmedButtonLabel = new W.a_2(-1211874937, new ButtonLabel("Готово"), false);
    public static final W.a_2 scanButtonLabel = new W.a_2(-1021337544, new ButtonLabel("Назад"), false);
    /**
     * The secret screen's login label is separate from loginFieldLabel, though the text matches.
     */
    public static final W.a_2 secretLoginFieldLabel = new W.a_2(209640905, new FieldLabel("Логин"), false);
    public static final W.a_2 secretFieldLabel = new W.a_2(1002946994, new FieldLabel("Секрет"), false);
    public static final W.a_2 secretPrimaryButtonLabel = new W.a_2(529893171, new ButtonLabel("Сохранить"), false);
    public static final W.a_2 secretSecondButtonLabel = new W.a_2(345808241, new ButtonLabel("Назад"), false);
}
