package reactive;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.Callable;

/** A value computed by the callable on the io scheduler and delivered on the main thread. */
public final class AsyncResult<T> extends Maybe<T> {
    public final Callable<T> callable;

    public AsyncResult(Callable<T> callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        Maybe.fromCallable(callable)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post))
                .subscribe(observer);
    }
}
