/*
 * Empty interface that declares no methods for implementers to provide.
 */
package com.selrelio.alwaset.Fragments.MoreFragment.Presenter;

public interface MoreViewPresenter {
}
