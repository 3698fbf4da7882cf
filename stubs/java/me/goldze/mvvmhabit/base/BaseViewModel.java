// Stand-in for the mvvmhabit library class me.goldze.mvvmhabit.base.BaseViewModel (the library is not
// served); written from this app's callers. startActivity / showDialog / dismissDialog reach the owning
// BaseActivity or BaseFragment through single-delivery events that the owner observes; the owner's
// lifecycle drives onStart() and onDestroy().
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class BaseViewModel<M> extends AndroidViewModel implements LifecycleEventObserver {

    protected final String TAG = getClass().getSimpleName();

    protected M model;

    private final UIChangeLiveData uc = new UIChangeLiveData();

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    /**
     * Kept until the view model is cleared, then disposed.
     */
    protected void addSubscribe(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    public void showDialog(String title) {
        send(uc.showDialogEvent, title);
    }

    public void dismissDialog() {
        send(uc.dismissDialogEvent, null);
    }

    public void startActivity(Class<?> clz) {
        send(uc.startActivityEvent, clz);
    }

    /**
     * Runs when the owning screen starts (and again after every stop).
     */
    public void onStart() {
    }

    /**
     * Runs when the owning screen is destroyed.
     */
    public void onDestroy() {
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            onStart();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mCompositeDisposable.clear();
    }

    UIChangeLiveData getUC() {
        return uc;
    }

    /**
     * Events are set on the main thread; a call from another thread is handed to it.
     */
    private static <T> void send(final SingleLiveEvent<T> event, final T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            event.setValue(value);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> event.setValue(value));
        }
    }

    /**
     * The requests a view model sends to its owning screen.
     */
    static final class UIChangeLiveData {
        final SingleLiveEvent<String> showDialogEvent = new SingleLiveEvent<>();
        final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        final SingleLiveEvent<Class<?>> startActivityEvent = new SingleLiveEvent<>();
    }
}
