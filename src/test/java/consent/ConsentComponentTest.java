/*
 * Tests how the consent classes are wired. A ConsentComponent built from the application is
 * expected to hand out one cached consent information, one form manager and one preferences
 * object, all shared with each other. The status is read again from the shared preferences on each
 * call. A ComponentRegistry combines a component with a FormResponse into a cached form whose
 * later controllers share one form host. The form builder is expected to take the caller's debug
 * settings and otherwise use none.
 */
package consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import consentapi.DebugSettings;
import consentapi.RequestParameters;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConsentComponentTest {
   private final Application app = RuntimeEnvironment.getApplication();

   @Test
   public void componentAnswersStoredStatusAndCachesItsProviders() {
      ConsentComponent component = new ConsentComponent(app);
      // A fresh preferences store with no "consent_status" entry yields status 0.
      assertEquals(0, component.consentInformation().getConsentStatus());
      // Writes straight into the shared preferences behind the cached provider, bypassing the
      // consent information, to show that its status is not cached.
      component.preferencesProvider.get().sharedPreferences.edit().putInt("consent_status", 3).commit();
      // read again on every call, through the one cached consent information
      assertEquals(3, component.consentInformation().getConsentStatus());
      assertSame(component.consentInformation(), component.consentInformation());
      assertSame(component.formManager(), component.formManager());
      // The consent information holds the very form manager the component hands out, not a second
      // one.
      assertSame(component.formManager(), component.consentInformation().formManager);
      assertSame(component.preferencesProvider.get(), component.consentInformation().preferences);
   }

   @Test
   public void nullApplicationIsRejected() {
      // Both constructors are expected to fail fast with this exact message when given null; the
      // test further down checks the same message for the response.
      NullPointerException e = assertThrows(NullPointerException.class, () -> new ConsentComponent(null));
      assertEquals("instance cannot be null", e.getMessage());
   }

   @Test
   public void registryPlugsTheCachedFormIntoItsDelegate() {
      ConsentComponent component = new ConsentComponent(app);
      FormResponse response = new FormResponse();
      ComponentRegistry registry = new ComponentRegistry(component, response);
      // The delegate is expected to yield a ConsentFormImpl holding the given response.
      ConsentFormImpl form = (ConsentFormImpl) registry.formDelegate.get();
      assertSame(response, form.response);
      // A second get returns the same form, so the delegate caches what it builds.
      assertSame(form, registry.formDelegate.get());
      // controllers built later reach the same form through the delegate; each is new, the form host shared
      AppController first = form.binder.controllerFactory.get();
      AppController second = form.binder.controllerFactory.get();
      assertSame(form, first.formImpl);
      assertNotSame(first, second);
      // Each controller is new, but both get the same form host.
      assertSame(first.formHost, second.formHost);
   }

   @Test
   public void registryRejectsNullResponse() {
      NullPointerException e = assertThrows(NullPointerException.class, () -> new ComponentRegistry(new ConsentComponent(app), null));
      assertEquals("instance cannot be null", e.getMessage());
   }

   @Test
   public void formBuilderUsesCallerDebugSettingsElseDefaults() throws ConsentException {
      // Built directly from its parts rather than through the component, so this test does not
      // depend on the component's caching.
      ConsentFormBuilder builder = new ConsentFormBuilder(app, new DeviceInfoSource(app), new ConsentPreferences(app));
      // Only get() is called, so the activity is created without running its lifecycle; the
      // builder just needs an Activity instance.
      Activity activity = Robolectric.buildActivity(Activity.class).get();
      RequestParameters parameters = new RequestParameters();
      ConsentResponse plain = builder.showConsentForm(activity, parameters);
      // With no debug settings, the identity id is the app's package name and no debug options are
      // sent.
      assertEquals(app.getPackageName(), plain.identity.id);
      assertTrue(plain.debugOptions.isEmpty());
      // The same parameters object is changed and reused. The EEA geography is expected to become
      // exactly one option, GEO_OVERRIDE_EEA.
      parameters.debugSettings = new DebugSettings(DebugSettings.GEOGRAPHY_EEA);
      assertEquals(Collections.singletonList(DebugOption.GEO_OVERRIDE_EEA), builder.showConsentForm(activity, parameters).debugOptions);
   }
}
