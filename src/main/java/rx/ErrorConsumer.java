package rx;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

/** Hands the error to the function. The int is the caller's case number; every case does this. */
public final class ErrorConsumer implements Consumer<Throwable> {
    public final Function1 function;

    public ErrorConsumer(int id, Function1 function) {
        this.function = function;
    }

    @Override
    public void accept(Throwable error) {
        function.invoke(error);
    }
}
