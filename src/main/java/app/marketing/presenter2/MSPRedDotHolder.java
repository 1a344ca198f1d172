/*
 * Holds the marketing share platform's red-dot state as LiveData for views to observe.
 */
package app.marketing.presenter2;

import androidx.lifecycle.MutableLiveData;

import com.evdevex.zhuike.marketing.data.model.entity.MSPRedDotBean;

/**
 * 营销分享平台  中台红点状态
 */
public class MSPRedDotHolder {
    public MutableLiveData<MSPRedDotBean> redDot = new MutableLiveData<>();

}
