// Stands for OMID's device-volume publisher state: the last volume sent and the registry it goes to.
package audio;

import app.volume.VolumeListener;

public final class VolumeState implements VolumeListener {
  public float volume;
  public VolumeDefaults registry;
}
