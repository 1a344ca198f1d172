package com.evdevex.library.widget.preference;

/**
 * The kinds of entry the single-choice pickers (BottomChoiceDialog, CompanySelectDialog,
 * SingleChoiceBinder) show.
 */
public final class SingleChoicePreference {
    private SingleChoicePreference() {
    }

    public interface Choice {
        long id();

        String text();
    }

    /** A row of a choice list. */
    public interface ChoiceItem extends Choice {
    }

    /** A row shown as a group title. */
    public interface HeaderChoice extends Choice {
    }

    /** A row that cannot be picked. */
    public interface UnselectableChoice extends Choice {
    }

    /** A company: the title of the roles listed under it. */
    public interface CompanyItem extends ChoiceItem, HeaderChoice {
    }

    /** A role under a company. */
    public interface RoleItem extends ChoiceItem {
    }

    /** A text option. */
    public interface Option {
        CharSequence text();
    }

    /** The option currently in force. */
    public interface Checked {
    }
}
