/*
 * Adds DSL builders to EpoxyController for three profile models. Each one creates the model, runs
 * the init block on it, adds it to the controller and returns it. Init runs before add because the
 * shown setters call onMutation, which Epoxy uses to reject changes made once a model has been
 * added.
 */
package com.zenlalia.android.ui.profile.view

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.profileHeaderHolder(
    init: ProfileHeaderHolderBuilder.() -> Unit
): ProfileHeaderHolder {
  val model = ProfileHeaderHolder_()
  model.init()
  add(model)
  return model
}

inline fun EpoxyController.profilePopularityHolder(
    init: ProfilePopularityHolderBuilder.() -> Unit
): ProfilePopularityHolder {
  val model = ProfilePopularityHolder_()
  model.init()
  add(model)
  return model
}

inline fun EpoxyController.profileDescriptionHolder(
    init: ProfileDescriptionHolderBuilder.() -> Unit
): ProfileDescriptionHolder {
  val model = ProfileDescriptionHolder_()
  model.init()
  add(model)
  return model
}
