package app.volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import java.util.Collections;
import java.util.Iterator;

import config.Settings2;

import session.Output;

import audio.VolumeControl;
import audio.VolumeDefaults;
import audio.VolumeState;

/**
 * Watches a content URI and, when the music stream volume changes, pushes the new level to every
 * registered output as a fraction from 0 to 1.
 */
public final class VolumeObserver
  extends ContentObserver
{
  public final AudioManager audioManager;
  public final Context context;
  public final Settings2 settings;
  public final VolumeListener state;
  public float volume;

  public VolumeObserver(Handler handler, Context context, Settings2 settings, VolumeState state)
  {
    super(handler);
    this.context = context;
    audioManager = ((AudioManager)context.getSystemService("audio"));
    this.settings = settings;
    this.state = state;
  }

  public final void applyVolume()
  {
    VolumeListener d = this.state;
    float f = this.volume;
    VolumeState s = (VolumeState)d;
    s.volume = f;
    // An unset registry is replaced with the defaults, so outputs is never read through null.
    if (s.registry == null) {
      s.registry = VolumeDefaults.INSTANCE;
    }
    Iterator i = Collections.unmodifiableCollection(s.registry.outputs).iterator();
    while (i.hasNext())
    {
      Output output = (Output)i.next();
      VolumeControl.invoke(output.bridge.getTarget(), "setDeviceVolume", f);
    }
  }

  /**
   * Stream 3 is the music stream. Returns 0 when the current or max level is 0; for example, level
   * 7 of 15 gives about 0.467, capped at 1.
   */
  public final float readVolume()
  {
    AudioManager m = this.audioManager;
    int i = m.getStreamVolume(3);
    int j = m.getStreamMaxVolume(3);
    // Null check only: settings must be non-null.
    this.settings.getClass();
    float f = 0.0F;
    if ((j > 0) && (i > 0))
    {
      f = (float) i / j;
      if (f > 1.0F) {
        f = 1.0F;
      }
    }
    return f;
  }

  @Override
  public final void onChange(boolean selfChange)
  {
    super.onChange(selfChange);
    float current = readVolume();
    float previous = this.volume;
    boolean changed = false;
    // Outputs are updated only when the fraction differs, so repeated notifications at the same
    // level send nothing.
    if (current != previous) {
      changed = true;
    }
    if (changed)
    {
      this.volume = current;
      applyVolume();
    }
  }
}
