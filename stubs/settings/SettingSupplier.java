// Stands for the ads SDK's setting supplier interface: reads one setting's value.
package settings;

public interface SettingSupplier {
   Object readSetting();
}
