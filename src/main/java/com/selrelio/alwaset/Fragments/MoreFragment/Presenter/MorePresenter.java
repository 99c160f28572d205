/*
 * Empty presenter class with no fields or methods yet.
 */
package com.selrelio.alwaset.Fragments.MoreFragment.Presenter;

public class MorePresenter {
}
