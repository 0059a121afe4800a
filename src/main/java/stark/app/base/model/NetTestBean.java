/*
 * Holds the results of one network test as display strings in a data binding bean: delay, two
 * download speeds, upload speed and a start-test label. Its getters and setters read and write the
 * public fields directly.
 */
package stark.app.base.model;

import androidx.databinding.BaseObservable;

public class NetTestBean extends BaseObservable {
    public String delay,downloadSpeed,uploadSpeed,downloadSpeed2,startTest;

    /**
     * The arguments come in the order delay, downloadSpeed, downloadSpeed2, uploadSpeed, which
     * differs from the field declaration order, so callers must pass the second download speed
     * third, not last.
     */
    public NetTestBean(String delay, String downloadSpeed, String downloadSpeed2, String uploadSpeed, String startTest) {
        this.delay = delay;
        this.downloadSpeed = downloadSpeed;
        this.downloadSpeed2 = downloadSpeed2;
        this.uploadSpeed = uploadSpeed;
        this.startTest = startTest;
    }

    public String getDownloadSpeed2() {
        return downloadSpeed2;
    }

    public void setDownloadSpeed2(String downloadSpeed2) {
        this.downloadSpeed2 = downloadSpeed2;
    }

    public String getDelay() {
        return delay;
    }

    public void setDelay(String delay) {
        this.delay = delay;
    }

    public String getDownloadSpeed() {
        return downloadSpeed;
    }

    public void setDownloadSpeed(String downloadSpeed) {
        this.downloadSpeed = downloadSpeed;
    }

    public String getUploadSpeed() {
        return uploadSpeed;
    }

    public void setUploadSpeed(String uploadSpeed) {
        this.uploadSpeed = uploadSpeed;
    }

    public String getStartTest() {
        return startTest;
    }

    public void setStartTest(String startTest) {
        this.startTest = startTest;
    }
}
