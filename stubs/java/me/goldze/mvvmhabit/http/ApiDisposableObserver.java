// Stand-in for the mvvmhabit library class me.goldze.mvvmhabit.http.ApiDisposableObserver (the library is
// not served); written from this app's callers. Each received item goes to onResult; an error is logged
// and shown as a toast, and ends the subscription.
package me.goldze.mvvmhabit.http;

import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public abstract class ApiDisposableObserver<T> extends DisposableObserver<T> {

    public abstract void onResult(T t);

    @Override
    public void onNext(T t) {
        onResult(t);
    }

    @Override
    public void onError(Throwable e) {
        KLog.e(e);
        String message = e.getMessage();
        ToastUtils.showShort(message != null ? message : e.toString());
    }

    /**
     * The items were all handled in onResult, so completion needs no further step.
     */
    @Override
    public void onComplete() {
    }
}
