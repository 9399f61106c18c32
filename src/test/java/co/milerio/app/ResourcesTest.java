package co.milerio.app;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The strings that the code reads by their numeric ids resolve from the app's own resources. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void aStringReadByItsNumericIdResolves() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Vinculado con Caja 1", context.getString(2131820991, "Caja 1"));
    }
}
