/*
 * Renders a profile screen under a collapsing app bar, choosing one of three header layouts by the
 * type of the screen's profileHeader. setData passes the model to the base class first, then calls
 * setPlayerHeader, setLocationHeader or setTeamHeader, each setting the visibility of both header
 * views, the toolbar and the collapsing toolbar. The loading and error states hide both headers
 * and give the toolbar zero height. An offset listener attached in onViewCreated fades the small
 * avatar and number as the bar collapses or expands. The same listener switches pull-to-refresh on
 * and off, using animateAppBarLayout to remember state between offset changes.
 */
package com.tickaroo.common.amateure.ui.defaults

import android.os.Bundle
import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.tickaroo.apimodel.ILocationProfileHeader
import com.tickaroo.apimodel.IPlayerProfileHeader
import com.tickaroo.apimodel.IProfileScreen
import com.tickaroo.apimodel.ITeamProfileHeader
import com.tickaroo.common.amateure.R
import com.tickaroo.common.config.Tickaroo
import com.tickaroo.ui.ext.getImageRatio
import com.tickaroo.ui.ext.setViewRatio
import com.tickaroo.ui.ext.spToPx
import com.tickaroo.ui.ext.toPx
import com.tickaroo.ui.model.screen.TikScreenModel
import kotlinx.android.synthetic.main.fragment_profile_details.view.*

class DefaultWithHeaderFragment : DefaultFragment() {

    // True while the small views are faded in, so the fade-out runs once after a collapse rather
    // than on every offset change while the bar stays expanded.
    private var animateAppBarLayout: Boolean = false

    override fun defaultLayoutRes(): Int = R.layout.fragment_profile_details

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fade the small avatar and number in once the app bar is fully collapsed, and out again when it expands
        requireView().app_bar_layout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            if (appBarLayout.totalScrollRange > 0 && appBarLayout.totalScrollRange + offset == 0) {
                animateAppBarLayout = true
                requireView().profile_round_image_small?.animate()
                    ?.alpha(1.0f)
                    ?.setDuration(600)
                    ?.start()
                requireView().profile_number_small?.animate()
                    ?.alpha(1.0f)
                    ?.setDuration(600)
                    ?.start()
            } else if (animateAppBarLayout) {
                // Cleared here so that later offsets, while the bar is not collapsed, take neither
                // branch until the next full collapse.
                animateAppBarLayout = false
                requireView().profile_round_image_small?.animate()
                    ?.alpha(0.0f)
                    ?.setDuration(600)
                    ?.start()
                requireView().profile_number_small?.animate()
                    ?.alpha(0.0f)
                    ?.setDuration(600)
                    ?.start()
            }

            // Runs on every offset change, whichever branch ran. Refresh is enabled only at offset
            // 0, when the bar is fully expanded, and only if pullToRefreshAllowed is also true.
            requireView().pullToRefresh?.isEnabled = offset == 0 && pullToRefreshAllowed
        })
    }

    override fun setData(data: TikScreenModel?) {
        // Assigned before super.setData, so the base class already sees the coordinator layout as
        // fabParent during that call.
        fabParent = requireView().coordinator_layout
        super.setData(data)

        // If data or its screen is null, or the screen is not an IProfileScreen, no header method
        // runs and the header views keep their current visibility.
        if (data?.screen is IProfileScreen) {
            val profileHeader = (data.screen as IProfileScreen).profileHeader

            // A header matching none of the three types is not rendered, leaving the views as they
            // were.
            if (profileHeader is IPlayerProfileHeader) {
                setPlayerHeader((data.screen as IProfileScreen).profileHeader as IPlayerProfileHeader)
            } else if (profileHeader is ILocationProfileHeader) {
                setLocationHeader((data.screen as IProfileScreen).profileHeader as ILocationProfileHeader)
            } else if (profileHeader is ITeamProfileHeader) {
                setTeamHeader((data.screen as IProfileScreen).profileHeader as ITeamProfileHeader)
            }
        }
    }

    override fun animateLoadingViewIn() {
        super.animateLoadingViewIn()
        requireView().player_profile_header_container.visibility = View.GONE
        requireView().location_profile_header.visibility = View.GONE
        requireView().toolbar.visibility = View.INVISIBLE
        requireView().collapsing_toolbar.visibility = View.GONE
        // Zero height together with INVISIBLE keeps the toolbar from taking space. setPlayerHeader
        // and setLocationHeader set it back to 56.
        requireView().toolbar.layoutParams.height = 0
    }

    override fun animateErrorViewIn() {
        // Hides the same views as animateLoadingViewIn, so both methods need to change together.
        super.animateErrorViewIn()
        requireView().player_profile_header_container.visibility = View.GONE
        requireView().location_profile_header.visibility = View.GONE
        requireView().toolbar.visibility = View.INVISIBLE
        requireView().collapsing_toolbar.visibility = View.GONE
        requireView().toolbar.layoutParams.height = 0
    }

    private fun setPlayerHeader(playerHeader: IPlayerProfileHeader) {
        requireView().player_profile_header_container.visibility = View.VISIBLE
        requireView().location_profile_header.visibility = View.GONE
        requireView().toolbar.visibility = View.VISIBLE
        requireView().collapsing_toolbar.visibility = View.VISIBLE
        // Gives the toolbar back its height after the loading or error state set it to 0.
        requireView().toolbar.layoutParams.height = 56.spToPx(requireView().toolbar.context)
        requireView().profile_name.text = playerHeader.title
        requireView().profile_position.text = playerHeader.subtitle
        requireView().profile_round_number.text = playerHeader.shirtNumber
        requireView().profile_number_small.text = playerHeader.shirtNumber

        // True for a null or empty number: null != false is true, so the round number is made
        // INVISIBLE and keeps its space in the layout.
        if (playerHeader.shirtNumber?.isEmpty() != false) {
            requireView().profile_round_number.visibility = View.INVISIBLE
        } else {
            requireView().profile_round_number.visibility = View.VISIBLE
        }

        Tickaroo.getHttpConfig().imageLoader.loadImage(
            requireView().profile_round_image.context,
            playerHeader.image?.imageUrl,
            requireView().profile_round_image
        )

        // This small copy is one of the two views the offset listener fades in when the bar
        // collapses.
        Tickaroo.getHttpConfig().imageLoader.loadImage(
            requireView().profile_round_image_small.context,
            playerHeader.image?.imageUrl,
            requireView().profile_round_image_small
        )

        requireView().collapsing_toolbar.visibility = View.VISIBLE
    }

    private fun setLocationHeader(locationHeader: ILocationProfileHeader) {
        requireView().player_profile_header_container.visibility = View.GONE
        requireView().location_profile_header.visibility = View.VISIBLE
        requireView().toolbar.visibility = View.VISIBLE
        requireView().collapsing_toolbar.visibility = View.VISIBLE
        // Unlike the team header, this one shows the toolbar and puts the header title on the
        // collapsing toolbar.
        requireView().toolbar.layoutParams.height = 56.toPx(requireView().toolbar.context)
        requireView().collapsing_toolbar.title = locationHeader.title
        requireView().toolbar.setContentInsetsAbsolute(
            32.toPx(requireView().toolbar.context),
            32.toPx(requireView().toolbar.context)
        )

        // A missing image or ratio passes null to setViewRatio.
        requireView().location_profile_header.setViewRatio((locationHeader.image?.imageRatio)?.getImageRatio())
        Tickaroo.getHttpConfig().imageLoader.loadImage(
            requireView().location_profile_header.context,
            locationHeader.image?.imageUrl,
            requireView().location_profile_header
        )
    }

    // Reuses location_profile_header for the team image but hides the toolbar at zero height, so
    // only the image shows.
    private fun setTeamHeader(teamHeader: ITeamProfileHeader) {
        requireView().player_profile_header_container.visibility = View.GONE
        requireView().location_profile_header.visibility = View.VISIBLE
        requireView().toolbar.visibility = View.INVISIBLE
        requireView().collapsing_toolbar.visibility = View.VISIBLE
        requireView().toolbar.layoutParams.height = 0
        // Clears any title left on the collapsing toolbar by an earlier location header.
        requireView().collapsing_toolbar.title = ""
        requireView().toolbar.setContentInsetsAbsolute(
            32.toPx(requireView().toolbar.context),
            32.toPx(requireView().toolbar.context)
        )

        requireView().location_profile_header.setViewRatio((teamHeader.image?.imageRatio)?.getImageRatio())
        Tickaroo.getHttpConfig().imageLoader.loadImage(
            requireView().location_profile_header.context,
            teamHeader.image?.imageUrl,
            requireView().location_profile_header
        )
    }
}
