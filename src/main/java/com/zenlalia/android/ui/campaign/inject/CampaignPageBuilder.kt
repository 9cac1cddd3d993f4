/*
 * Dagger module with an empty body, so it contributes no bindings.
 */
package com.zenlalia.android.ui.campaign.inject

import dagger.Module

@Module
abstract class CampaignPageBuilder {
}
