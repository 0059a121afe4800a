/*
 * Static speed lists filled by NetTestViewModel's sampler, one entry per sample, plus two static
 * DeviceListener slots.
 */
package app.sysinfo;

import app.device.listener.DeviceListener;

import java.util.ArrayList;

/**
 * 共享的状态对象
 */
public class SharedState {
    public static ArrayList<Float> downloadSpeeds = new ArrayList<>();
    public static ArrayList<Float> uploadSpeeds = new ArrayList<>();

    public static DeviceListener deviceListener;
    public static DeviceListener mineListener;

}
