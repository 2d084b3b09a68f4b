/*
 * Base class for the API factories. A subclass passes a Retrofit Observable and a callback, and
 * this class subscribes to it. It then turns each envelope or error into exactly one callback
 * call.
 */
package com.elrivio.no9.net;

import com.elrivio.no9.model.entity.BaseModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs each request off the main thread and delivers its envelope on the main thread: status 1 goes
 * to onSuccess with the whole model (data may be null), any other status to onFail(status, msg), a
 * transport or parse error to onFail(-1, message).
 */
public class BaseAPIFactory {

    /**
     * The Observable is raw, but onNext takes BaseModel, so the Observable must emit BaseModel
     * items.
     */
    @SuppressWarnings("unchecked")
    protected void settingObservable(Observable observable, final HttpResponseCallBack callBack) {
        // subscribeOn moves the network call onto the io pool, and observeOn moves delivery to the
        // main thread, so callbacks may update views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseModel model) {
                        // Status 1 is the only success value. For example, status 0 goes to
                        // onFail(0, msg) even if data is present.
                        if (model.status == 1) {
                            callBack.onSuccess(model);
                        } else {
                            callBack.onFail(model.status, model.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // -1 marks a failure on the client side, as opposed to a status from the
                        // envelope. The fixed text is used when the exception carries no message.
                        callBack.onFail(-1, e.getMessage() != null ? e.getMessage() : "网络错误");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
