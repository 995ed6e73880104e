/*
 * Builds its one state field once, passing d_2.G an InitialValue wrapping the constructor's int.
 */
package app.state;

import O.V_2;
import O.d_2;
import O.i0_2;

public final class StateHolder implements StateSource {
    public final i0_2 state;

    public StateHolder(int i) {
        this.state = d_2.G(new InitialValue(i), V_2.i);
    }
}
