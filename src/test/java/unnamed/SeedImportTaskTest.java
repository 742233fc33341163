/*
 * Checks the seed import of tags and food. After the application's first-start import, the English
 * seed is stored and an import for that language is no longer required. Importing another language
 * renames the seeded data rather than adding to it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.faltenreich.diaguard.DiaguardApplication;
import com.faltenreich.diaguard.shared.data.database.entity.Food;
import com.faltenreich.diaguard.shared.data.database.entity.Tag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SeedImportTaskTest {

    private static List<String> tagNames() {
        List<String> names = new ArrayList<>();
        for (Tag tag : TagDao.getInstance().getAll()) {
            names.add(tag.getName());
        }
        return names;
    }

    @Test
    public void firstStartImportsOncePerLanguage() throws Exception {
        DiaguardApplication application = (DiaguardApplication) RuntimeEnvironment.getApplication();
        // Waits for the import the application starts on its own.
        application.seedImport.get();

        assertEquals(6, tagNames().size());
        assertTrue(tagNames().contains("Illness"));
        // The blank last line of the food seed is too short and skipped.
        List<Food> foods = FoodDao.getInstance().getAll();
        assertEquals(8, foods.size());
        // Apple is the last stored food; its sodium is a float, so it is compared with a small
        // tolerance.
        Food apple = foods.get(foods.size() - 1);
        assertEquals("Apple", apple.getName());
        assertEquals(14f, apple.getCarbohydrates(), 0);
        assertEquals(0.001f, apple.getSodium(), 0.0001f);
        assertEquals("en", apple.getLanguageCode());

        // Neither byte variant is required again for the language already imported.
        assertFalse(new SeedImportTask(application, Locale.ENGLISH, (byte) 0).isRequired());
        assertFalse(new SeedImportTask(application, Locale.ENGLISH, (byte) 1).isRequired());

        SeedImportTask german = new SeedImportTask(application, Locale.GERMAN, (byte) 0);
        assertTrue(german.isRequired());
        german.execute();
        assertFalse(german.isRequired());
        // There are still six tags after the German import, so the seeded tags get German names
        // instead of being added again.
        assertEquals(6, tagNames().size());
        assertTrue(tagNames().contains("Krankheit"));

        // Spanish has no column of its own: "es" takes the second column, not "en" for its "e".
        new SeedImportTask(application, new Locale("es"), (byte) 0).execute();
        new SeedImportTask(application, new Locale("es"), (byte) 1).execute();
        assertTrue(tagNames().contains("Krankheit"));
        // After both Spanish imports, the stored food also carries German names such as Apfel.
        assertTrue(FoodDao.getInstance().getAll().stream().anyMatch(food -> food.getName().equals("Apfel")));
    }
}
