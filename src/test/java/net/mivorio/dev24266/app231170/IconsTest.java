/*
 * Tests of the icon loading behind the main screen. They check that all three icons arrive through
 * the screen's loader thread, that a cached drawable is delivered as a bitmap, that out-of-range
 * positions deliver nothing, and that TagCheckedImageTarget leaves a view whose tag differs.
 * Direct tests use a second loader and run its task on the test thread, which keeps them in step.
 */
package net.mivorio.dev24266.app231170;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class IconsTest {
    /**
     * Building MainActivity also starts that screen's own loader thread.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    /**
     * A separate loader whose thread is never started; load drives it by hand.
     */
    private final ActivityIconLoader loader = new ActivityIconLoader(new PicassoDrawableCache(activity), activity);
    private final List<Drawable> delivered = new ArrayList<Drawable>();

    /** Queues a request and drains the queue on this thread, then runs the deliveries. */
    private void load(int position, DrawableTarget target) {
        IconRequest request = new IconRequest(loader);
        request.position = position;
        request.target = target;
        loader.pendingRequests.add(request);
        // Runs the loader task on this thread instead of its thread, then idles the looper so
        // deliveries posted to the main thread run.
        loader.loaderTask.run();
        ShadowLooper.idleMainLooper();
    }

    /** Lets the main screen's loader thread and its deliveries run, for two seconds at most. */
    static void waitForIcons(MainActivity activity) throws InterruptedException {
        ViewGroup icons = (ViewGroup) activity.findViewById(R.id.icons);
        // Polls the last icon view up to 100 times, 20 ms apart, which is 2 seconds at most,
        // idling the looper each time so deliveries run.
        for (int i = 0; i < 100 && ((ImageView) icons.getChildAt(icons.getChildCount() - 1)).getDrawable() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void mainScreenIconsAreLoadedInTheBackground() throws Exception {
        ViewGroup icons = (ViewGroup) activity.findViewById(R.id.icons);
        // One view per entry of activity_icons, so that array has three entries.
        assertEquals(3, icons.getChildCount());
        waitForIcons(activity);
        for (int i = 0; i < icons.getChildCount(); i++) {
            assertNotNull(((ImageView) icons.getChildAt(i)).getDrawable());
            // Tags that were set to positions are null once icons are delivered.
            assertNull(icons.getChildAt(i).getTag());
        }
    }

    @Test
    public void cachedIconIsDeliveredFromTheCache() {
        // A drawable that is not a BitmapDrawable is cached as a 1x1 bitmap.
        loader.cache.put(1, new ColorDrawable(0xff00ff00));
        load(1, delivered::add);
        assertEquals(1, delivered.size());
        // A width of 1 shows the drawable came through the cache's bitmap conversion.
        assertEquals(1, ((BitmapDrawable) delivered.get(0)).getBitmap().getWidth());
    }

    @Test
    public void outOfRangePositionsDeliverNothing() {
        // With three icons, 3 and -1 lie outside 0 to 2, and neither call caches anything.
        load(3, delivered::add);
        load(-1, delivered::add);
        assertTrue(delivered.isEmpty());
        assertFalse(loader.cache.contains(3));
    }

    @Test
    public void viewWhoseTagChangedKeepsItsImage() {
        ImageView view = new ImageView(activity);
        view.setTag(7);
        // Tag 7 does not match the target's 0, so the view keeps no image and its tag.
        load(0, new TagCheckedImageTarget(view, 0));
        assertNull(view.getDrawable());
        assertEquals(7, view.getTag());
        // A matching tag lets the drawable through.
        load(0, new TagCheckedImageTarget(view, 7));
        assertNotNull(view.getDrawable());
    }
}
