// Stands for OMID's device-volume listener type, which VolumeObserver keeps its state as.
package app.volume;

public interface VolumeListener {
}
