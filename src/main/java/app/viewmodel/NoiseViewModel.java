/*
 * Holds noise results: dbData carries the DBBean that observers see, dbHistory keeps each nonzero
 * dB sample, and progressView shows the latest. The constructor creates a NoiseMeter and sets this
 * as its listener; progressView must be set before sampling starts, since the meter writes to it.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.sysinfo.NoiseMeter;

import java.util.ArrayList;
import java.util.List;

import stark.app.base.model.DBBean;
import stark.app.base.views.CircularProgressView;

import ui.viewmodel.BaseViewModel;

/**
 * 噪音计
 */
public class NoiseViewModel extends BaseViewModel implements NoiseMeter.DbListener {

    public CircularProgressView progressView;
    public MutableLiveData<DBBean> dbData;

    public NoiseMeter noiseMeter;

    public List<Integer> dbHistory = new ArrayList<>();

    public NoiseViewModel() {
        dbData = new MutableLiveData<>();
        dbData.setValue(new DBBean("0","最低：0","最高：0",
                "平均：0","开始测试"));
        noiseMeter = new NoiseMeter();
        noiseMeter.listener=this;
    }
}
