/*
 * Dagger factory for the section screen's ViewModel: each get call pulls a SectionRepo from its
 * provider and hands it to SectionModule.provideSectionViewModel.
 */
package com.zenlalia.android.ui.section.inject;

import androidx.lifecycle.ViewModel;

import com.zenlalia.android.ui.section.repo.SectionRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionModule_ProvideSectionViewModelFactory implements Factory<ViewModel> {
  private final SectionModule module;

  private final Provider<SectionRepo> repoProvider;

  public SectionModule_ProvideSectionViewModelFactory(SectionModule module,
      Provider<SectionRepo> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public ViewModel get() {
    ViewModel model = module.provideSectionViewModel(repoProvider.get());
    // A null result from the module fails at once with NullPointerException, so consumers
    // expecting a non-null ViewModel are not given null.
    if (model == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return model;
  }
}
