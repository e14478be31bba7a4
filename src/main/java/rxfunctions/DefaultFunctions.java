package rxfunctions;

import io.reactivex.rxjava3.functions.Action;

public final class DefaultFunctions {
    public static final NoOpAction NO_OP_ACTION = new NoOpAction();

    public static final class NoOpAction implements Action {
        @Override
        public void run() {
        }
    }
}
