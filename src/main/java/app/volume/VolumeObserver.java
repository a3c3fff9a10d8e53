/*
 * Reacts to content changes by mirroring the music-stream volume, as a fraction from 0 to 1, into
 * a VolumeState and onto each registered output. onChange reads the level through readVolume, and
 * only when it differs from the last stored value does it call applyVolume, which pushes it out.
 */
package app.volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import java.util.Collections;
import java.util.Iterator;

import config.VolumeSettings;

import session.Output;

import audio.VolumeControl;
import audio.VolumeDefaults;
import audio.VolumeState;

public final class VolumeObserver
  extends ContentObserver
{
  public final AudioManager audioManager;
  public final Context context;
  public final VolumeSettings settings;
  /**
   * Declared as VolumeListener, but applyVolume casts it to VolumeState, which is the type the
   * constructor takes.
   */
  public final VolumeListener state;
  /**
   * The last volume pushed out; it starts at 0, so a first change that still reads 0 pushes
   * nothing.
   */
  public float volume;

  public VolumeObserver(Handler handler, Context context, VolumeSettings settings, VolumeState state)
  {
    super(handler);
    this.context = context;
    audioManager = ((AudioManager)context.getSystemService(Context.AUDIO_SERVICE));
    this.settings = settings;
    this.state = state;
  }

  public final void applyVolume()
  {
    float volume = this.volume;
    VolumeState volumeState = (VolumeState)this.state;
    volumeState.volume = volume;
    // Falls back to the shared default registry when none is set and keeps it for later calls.
    if (volumeState.registry == null) {
      volumeState.registry = VolumeDefaults.INSTANCE;
    }
    Iterator<Output> iterator = Collections.unmodifiableCollection(volumeState.registry.outputs).iterator();
    while (iterator.hasNext())
    {
      Output output = iterator.next();
      VolumeControl.invoke(output.bridge.getTarget(), "setDeviceVolume", volume);
    }
  }

  /**
   * Reads the music stream. Returns 0 when the current or max level is 0; for example, level
   * 7 of 15 gives about 0.467, capped at 1.
   */
  public final float readVolume()
  {
    int level = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    int maxLevel = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    // Throws NullPointerException if settings is null; its value isn't otherwise read here.
    this.settings.getClass();
    float fraction = 0.0F;
    if ((maxLevel > 0) && (level > 0))
    {
      fraction = (float) level / maxLevel;
      if (fraction > 1.0F) {
        fraction = 1.0F;
      }
    }
    return fraction;
  }

  @Override
  public final void onChange(boolean selfChange)
  {
    super.onChange(selfChange);
    float current = readVolume();
    float previous = this.volume;
    if (current != previous)
    {
      this.volume = current;
      applyVolume();
    }
  }
}
