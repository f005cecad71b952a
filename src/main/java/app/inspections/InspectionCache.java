package app.inspections;

import app.api.AppPreferences;

/**
 * The inspection data kept between screens in the app preferences: the validation reasons, as the
 * JSON array stored under "VALIDATION_REASONS_KEY" by InspectionsRepository.getValidationReasons and
 * read back by the card data screen.
 */
public final class InspectionCache {

    public final AppPreferences preferences;

    public InspectionCache(AppPreferences preferences) {
        this.preferences = preferences;
    }
}
