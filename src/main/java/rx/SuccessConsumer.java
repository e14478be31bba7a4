package rx;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

/** Hands the value to the function. The int is the caller's case number; every case does this. */
public final class SuccessConsumer implements Consumer<Object> {
    public final Function1 function;

    public SuccessConsumer(int id, Function1 function) {
        this.function = function;
    }

    @Override
    public void accept(Object value) {
        function.invoke(value);
    }
}
