package unnamed;

/**
 * Work that runs once when required, such as seeding the database.
 */
public interface ImportTask {

    boolean isRequired();

    void execute();
}
