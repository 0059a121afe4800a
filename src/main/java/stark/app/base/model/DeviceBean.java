/*
 * Plain holder of a device row's name and value, which DeviceItemBindingImpl reads through the
 * getters. The constructor accepts null for either value.
 */
package stark.app.base.model;

/**
 * One row of the device page: a name and its value, both as text.
 */
public class DeviceBean {
    public String name;
    public String value;

    public DeviceBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
