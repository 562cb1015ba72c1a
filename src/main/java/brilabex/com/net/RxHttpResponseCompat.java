package brilabex.com.net;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a call on the IO scheduler and hands its bean, unchanged, to the main thread.
 */
public class RxHttpResponseCompat {

    public static <T> ObservableTransformer<T, T> toMain() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
