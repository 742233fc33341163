package unnamed;

import java.util.List;

/**
 * The validators that a CSV reader applies: line validators or row validators.
 */
public final class ListHolder {
    public List items;
}
