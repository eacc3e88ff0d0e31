package fold

/**
 * Base type of the presenters that PresenterFactory builds; callers hand in their own classes.
 */
interface BasePresenter
