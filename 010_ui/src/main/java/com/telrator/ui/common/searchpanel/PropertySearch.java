package com.telrator.ui.common.searchpanel;

import java.util.List;

/**
 * A predefined list of keys for the search.
 */

public interface PropertySearch {

    /**
     * Get the list of keys for the search
     *
     * @return List<String>   list of keys
     */
    List getSearchList();
}
