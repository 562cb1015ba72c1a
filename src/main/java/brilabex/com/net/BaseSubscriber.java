package brilabex.com.net;

import android.content.Context;

import brilabex.com.net.error.BaseException;
import brilabex.com.net.error.RxErrorHandler;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import yuduobao.com.net.ContextHolder;

/**
 * Observer of one API call. Subclasses handle the bean in onNext; a failure is turned into a
 * BaseException by RxErrorHandler and shown as a toast.
 */
public abstract class BaseSubscriber<T> implements Observer<T> {

    private final RxErrorHandler mErrorHandler;

    public BaseSubscriber(Context context) {
        mErrorHandler = new RxErrorHandler(context != null ? context : ContextHolder.mAppContext);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        BaseException exception = mErrorHandler.handlerError(e);
        mErrorHandler.showErrorMessage(exception);
    }

    @Override
    public void onComplete() {
    }
}
