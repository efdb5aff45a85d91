/*
 * Wraps one IScreen in an Observable that emits a single TikScreenModel built by the given merge
 * function, along with any old model set on it.
 */
package com.tickaroo.rubik.mvp;

import com.tickaroo.apimodel.IScreen;
import com.tickaroo.ui.model.screen.TikScreenModel;
import com.tickaroo.ui.rx.TikScreenToScreenModelMergeFunc;

import rx.Observable;

public class TikScreenUtils {


    public static Observable<TikScreenModel> getScreenObservable(TikScreenToScreenModelMergeFunc screenMergeFunc, IScreen screen) {
        return Observable.just(screen).map(screenMergeFunc);

    }
}
