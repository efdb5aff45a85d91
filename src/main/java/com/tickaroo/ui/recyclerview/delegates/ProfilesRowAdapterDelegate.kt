/*
 * Shows user, location, team, organization and tournament rows as one profile card in a screen
 * list. The delegate accepts any item whose row is one of those five types, inflates the
 * configured layout, and passes the row, image loader and intent starter to the view holder. The
 * holder reads image, title and subtitle from whichever type matches, loads the image into the
 * circular view, hides an empty subtitle and reports clicks to the intent starter.
 */
package com.tickaroo.ui.recyclerview.delegates

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.tickaroo.apimodel.IAbstractRow
import com.tickaroo.apimodel.IApiObject
import com.tickaroo.apimodel.IImage
import com.tickaroo.apimodel.ILocationRow
import com.tickaroo.apimodel.IOrganizationRow
import com.tickaroo.apimodel.ITeamRow
import com.tickaroo.apimodel.ITournamentRow
import com.tickaroo.apimodel.IUserRow
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.ui.R
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.TikCardViewHolder
import de.hdodenhof.circleimageview.CircleImageView

class ProfilesRowAdapterDelegate @JvmOverloads constructor(activity: Activity, private val imageLoader: ITikImageLoader, private val intentStarter: ITikIntentStarter?, private val layoutRes: Int = R.layout.row_profile) : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, ProfilesRowAdapterDelegate.ProfilesRowViewHolder>(activity) {

    /**
     * Returns false for a row that implements none of the five types, so this delegate does not
     * take that item.
     */
    override fun isForViewType(item: TikScreenItem, items: List<TikScreenItem?>, position: Int): Boolean {
        return item.row is IUserRow || item.row is ILocationRow || item.row is ITeamRow || item.row is IOrganizationRow || item.row is ITournamentRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): ProfilesRowViewHolder {
        val root = inflater.inflate(layoutRes, parent, false)
        return ProfilesRowViewHolder(root)
    }

    override fun onBindViewHolder(item: TikScreenItem, viewHolder: ProfilesRowViewHolder) {
        viewHolder.bindView(item.row, intentStarter, imageLoader)
    }

    class ProfilesRowViewHolder(v: View) : TikCardViewHolder(v) {
        fun bindView(profileRow: IAbstractRow, intentStarter: ITikIntentStarter?, imageLoader: ITikImageLoader) {
            val root = itemView

            // All three start as null, so a row that matches no branch binds with no image, no
            // title and a hidden subtitle.
            var image: IImage? = null
            var title: String? = null
            var subtitle: String? = null

            // Each type is checked separately so that a smart cast exposes its properties. The
            // first match wins, and tournament is tested before team here.
            if (profileRow is IUserRow) {
                image = profileRow.image
                title = profileRow.title
                subtitle = profileRow.subtitle
            } else if (profileRow is ILocationRow) {
                image = profileRow.image
                title = profileRow.title
                subtitle = profileRow.subtitle
            } else if (profileRow is ITournamentRow) {
                image = profileRow.image
                title = profileRow.title
                subtitle = profileRow.subtitle
            } else if (profileRow is ITeamRow) {
                image = profileRow.image
                title = profileRow.title
                subtitle = profileRow.subtitle
            } else if (profileRow is IOrganizationRow) {
                image = profileRow.image
                title = profileRow.title
                subtitle = profileRow.subtitle
            }

            // The image may be null, so its url can be null. The default user drawable is always
            // passed along with it.
            imageLoader.loadImage(
                root.context,
                image?.imageUrl,
                root.findViewById<CircleImageView>(R.id.profile_image_user),
                R.drawable.ic_tickaroo_user_default
            )

            root.findViewById<AppCompatTextView>(R.id.profile_title).text = title
            // Both branches set visibility because holders are recycled: a holder hidden for one
            // row must be shown again for the next row that has a subtitle. Null and empty
            // subtitles are both hidden.
            if (subtitle.isNullOrEmpty()) {
                root.findViewById<AppCompatTextView>(R.id.profile_subtitle).visibility = View.GONE
            } else {
                root.findViewById<AppCompatTextView>(R.id.profile_subtitle).text = subtitle
                root.findViewById<AppCompatTextView>(R.id.profile_subtitle).visibility = View.VISIBLE
            }

            // No listener is set when clickContainer is null. Each bind replaces the previous
            // listener, so a click always reports the row from the latest bind.
            clickContainer?.setOnClickListener {
                intentStarter?.didInteract(IUIEventWrapper.CLICK_EVENT, profileRow as IApiObject)
                clickContainer?.isClickable = profileRow.getRef() != null
            }
        }
    }
}
