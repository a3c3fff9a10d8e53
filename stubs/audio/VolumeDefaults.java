// Stands for OMID's ad-session registry: the shared list of outputs that volume changes go to.
package audio;

import java.util.ArrayList;
import java.util.Collection;

import session.Output;

public final class VolumeDefaults {
  public static final VolumeDefaults INSTANCE = new VolumeDefaults();

  public final Collection<Output> outputs = new ArrayList<>();
}
