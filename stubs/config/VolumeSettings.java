// Stands for OMID's device-volume settings object; VolumeObserver only checks that it is there.
package config;

public final class VolumeSettings {
}
