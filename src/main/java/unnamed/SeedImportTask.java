/*
 * Seeds the database from bundled CSV assets: tags in mode 0, common food items in any other mode.
 * Names come from the column whose header equals the locale's language code. isRequired reads a
 * per-language preference flag, and execute writes the same key after a successful import, so
 * after one success isRequired returns false for that language. execute replaces the stored rows
 * of that kind only after the whole file has been parsed. Any exception while reading or saving is
 * logged and leaves the flag unset, so isRequired keeps returning true.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

import com.faltenreich.diaguard.DiaguardApplication;
import com.faltenreich.diaguard.R;
import com.faltenreich.diaguard.feature.preference.data.PreferenceStore;
import com.faltenreich.diaguard.shared.data.database.entity.Food;
import com.faltenreich.diaguard.shared.data.database.entity.Tag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class SeedImportTask implements ImportTask {
    /**
     * 0 selects tags; every other value selects food, in both isRequired and execute.
     */
    public final byte mode;
    public final DiaguardApplication application;
    public final Locale locale;

    public SeedImportTask(DiaguardApplication application, Locale locale, byte mode) {
        this.mode = mode;
        this.application = application;
        this.locale = locale;
    }

    @Override
    public final boolean isRequired() {
        switch (mode) {
            case 0:
                PreferenceStore preferenceStore = PreferenceStore.getInstance();
                // The key is the resource string followed by the language code; a flag that is
                // missing counts as not yet imported.
                return !preferenceStore.sharedPreferences.getBoolean(preferenceStore.context.getString(R.string.preference_tags_imported) + locale.getLanguage(), false);
            default:
                PreferenceStore preferenceStore2 = PreferenceStore.getInstance();
                return !preferenceStore2.sharedPreferences.getBoolean(preferenceStore2.context.getString(R.string.preference_food_imported) + locale.getLanguage(), false);
        }
    }

    @Override
    public final void execute() {
        int languageColumn;
        switch (mode) {
            case 0:
                // try-with-resources closes the reader on success and on failure.
                try (CsvFileReader reader = GeneralUtils.openCsvAsset(application, "seed/tags.csv")) {
                    String language = locale.getLanguage();
                    // The first row is the header; if the file is empty, using a null header
                    // throws, and the catch below ends the import.
                    String[] header = reader.readNext();
                    int i = 0;
                    while (true) {
                        if (i < header.length) {
                            // A header cell matches when it equals the language code, and the
                            // first match wins. For example, language "de" picks the header "de".
                            if (language.equals(header[i])) {
                                languageColumn = i;
                                break;
                            }
                            i++;
                        } else {
                            languageColumn = 1; // no matching header: fall back to the second column
                            break;
                        }
                    }
                    List<Tag> tags = new ArrayList<>();
                    String[] row;
                    while ((row = reader.readNext()) != null) {
                        // A row too short to hold the chosen column is skipped and does not fail
                        // the import.
                        if (row.length > languageColumn) {
                            Tag tag = new Tag();
                            tag.setName(row[languageColumn]);
                            tags.add(tag);
                        }
                    }
                    // deleteAll runs only after every row has been read, so a parse failure leaves
                    // the existing tags untouched.
                    TagDao.getInstance().deleteAll();
                    // Tags are inserted in reverse file order.
                    Collections.reverse(tags);
                    TagDao.getInstance().insertAll(tags);
                    Log.i("SeedImportTask", String.format("Imported %d tags from csv", tags.size()));
                    PreferenceStore prefStore = PreferenceStore.getInstance();
                    SharedPreferences.Editor editor = prefStore.sharedPreferences.edit();
                    // The flag is written only after the insert returns; apply stores it
                    // asynchronously.
                    editor.putBoolean(prefStore.context.getString(R.string.preference_tags_imported) + locale.getLanguage(), true)
                            .apply();
                } catch (Exception e) {
                    // The exception is only logged, and execute returns normally without setting
                    // the flag.
                    Log.e("SeedImportTask", e.toString());
                }
                break;

            default:
                try (CsvFileReader reader = GeneralUtils.openCsvAsset(application, "seed/food.csv")) {
                    String language = locale.getLanguage();
                    String[] header = reader.readNext();
                    int i = 0;
                    while (true) {
                        if (i < header.length) {
                            // This is the same lookup as for tags: the first exact match,
                            // otherwise column 1.
                            if (language.equals(header[i])) {
                                languageColumn = i;
                                break;
                            }
                            i++;
                        } else {
                            languageColumn = 1;
                            break;
                        }
                    }
                    List<Food> foods = new ArrayList<>();
                    String[] row;
                    while ((row = reader.readNext()) != null) {
                        // Rows with fewer than 13 cells are skipped, because the nutrient values
                        // are read up to index 12.
                        if (row.length >= 13) {
                            Food food = new Food();
                            food.setName(row[languageColumn]);
                            // The name also serves as the ingredient text, and every seeded item
                            // gets the same common-food label and the locale's language code.
                            food.setIngredients(food.getName());
                            food.setLabels(application.getString(R.string.food_common));
                            food.setLanguageCode(language);
                            // parseFloatOrNull can return null, as the sodium check shows, so any
                            // nutrient may be left unset.
                            food.setCarbohydrates(Utils.parseFloatOrNull(row[4]));
                            food.setEnergy(Utils.parseFloatOrNull(row[5]));
                            food.setFat(Utils.parseFloatOrNull(row[6]));
                            food.setFatSaturated(Utils.parseFloatOrNull(row[7]));
                            food.setFiber(Utils.parseFloatOrNull(row[8]));
                            food.setProteins(Utils.parseFloatOrNull(row[9]));
                            food.setSalt(Utils.parseFloatOrNull(row[10]));
                            food.setSugar(Utils.parseFloatOrNull(row[12]));
                            Float sodium = Utils.parseFloatOrNull(row[11]);
                            // Only sodium is scaled: a cell of 2300 is stored as 2.3, and null
                            // stays null.
                            food.setSodium(sodium != null ? sodium / 1000.0f : null);
                            foods.add(food);
                        }
                    }
                    // Foods are also inserted in reverse file order.
                    Collections.reverse(foods);
                    FoodDao.getInstance().deleteAll();
                    FoodDao.getInstance().insertAll(foods);
                    Log.i("SeedImportTask", String.format("Imported %d common food items from csv", foods.size()));
                    PreferenceStore prefStore = PreferenceStore.getInstance();
                    SharedPreferences.Editor editor = prefStore.sharedPreferences.edit();
                    editor.putBoolean(prefStore.context.getString(R.string.preference_food_imported) + locale.getLanguage(), true)
                            .apply();
                } catch (Exception e) {
                    Log.e("SeedImportTask", e.toString());
                }
                break;
        }
    }
}
