/*
 * Holds one changelist's id, author, date, comment, tags, change types and per-resource change
 * details.
 */
package com.telrator.ui.modeler.VCS.Model;

import java.util.Date;
import java.util.List;
import java.util.UUID;

public class VcsChangelistData {

    public enum ChangeTypes {Unknown, Add, Modify, Remove}

    private UUID _id;

    private List<ChangeTypes> _changes;

    private String _auther;

    private Date _date;

    private String _comment;

    private List<String> _tags;

    private List<VcsChangeData> _changeDetails;

    /**
     * Returns null when the tag list is empty; _tags itself must be non-null.
     */
    private String GetFirstTag() {
        if (_tags.size() > 0) {
            return _tags.get(0);
        }
        return null;
    }

    /**
     * A UUID's text is 36 characters, so this takes characters 30 to 35; for example, an id ending
     * in 426614174000 gives 174000.
     */
    private String GetDisplayId() {
        return _id.toString().substring(_id.toString().length() - 6);
    }
}
