// Stands for the flag-backed setting supplier interface: reads one setting's current value.
package settings;

public interface SettingSupplier {
  Object readSetting();
}
