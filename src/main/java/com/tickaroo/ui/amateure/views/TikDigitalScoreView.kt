/*
 * Renders a scoreboard-style score box from an inflated layout. The main row shows either two
 * score digits with a separator or a title, and an optional sub row beneath makes the same choice.
 * The public setScores overloads unpack a multi or simple scoreboard into the private setScores,
 * which picks colours, texts and visibility from the game's active state and then decides whether
 * the sub row appears. Colours are applied by building rounded GradientDrawables on the two
 * containers, and setSize rescales every child independently of setScores. Child views are looked
 * up by id on each call, so the inflated layout must contain every id used here.
 */
package com.tickaroo.ui.amateure.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.tickaroo.apimodel.ActiveState
import com.tickaroo.apimodel.IAbstractState
import com.tickaroo.apimodel.IMultiScoreboard
import com.tickaroo.apimodel.IScore
import com.tickaroo.apimodel.ISimpleScoreboard
import com.tickaroo.common.view.setAutoTextSize
import com.tickaroo.ui.amateure.R
import com.tickaroo.ui.amateure.utils.TikAmateurDateUtils
import com.tickaroo.ui.ext.spToPx
import com.tickaroo.ui.ext.toPx
import com.tickaroo.ui.views.TikSlabBoldTextView

import org.jetbrains.anko.backgroundDrawable

/**
 * A score display in the style of a digital scoreboard. It shows either the main score or a title
 * (start time or game state), plus an optional sub score below.
 */
class TikDigitalScoreView : LinearLayout {

    /**
     * Corner radius for both backgrounds: 5 converted with toPx for this context. The main box
     * rounds all four corners with it, or only its top two while a sub row is attached below.
     */
    private var radius: Float = 5f.toPx(context)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        // Inflates the score layout with this view as parent and attaches it, so every
        // findViewById below resolves against its children; those children are then stacked
        // vertically and centred.
        LayoutInflater
                .from(context)
                .inflate(R.layout.digital_score, this, true)
        gravity = Gravity.CENTER
        orientation = LinearLayout.VERTICAL
    }

    // defStyleRes is not used
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0)
            : this(context, attrs, defStyleAttr)

    /**
     * Set the left score
     */
    private fun setLeftScore(score: String?) {
        // Writing either main digit also makes the main separator visible, so the separator
        // appears together with the digits.
        findViewById<TikDigitalTextView>(R.id.score_left).text = score
        val separatorView = findViewById<TikDigitalTextView>(R.id.score_separator)
        separatorView.visibility = View.VISIBLE
    }

    /**
     * Set the right score
     */
    private fun setRightScore(score: String?) {
        findViewById<TikDigitalTextView>(R.id.score_right).text = score
        val separatorView = findViewById<TikDigitalTextView>(R.id.score_separator)
        separatorView.visibility = View.VISIBLE
    }

    /**
     * Set the left sub score
     */
    private fun setLeftSubScore(score: String?) {
        // The sub separator is shown together with the sub digits; the caller follows with
        // setSubScoreVisibility(true) so the sub title is hidden.
        findViewById<TikDigitalTextView>(R.id.score_sub_left).text = score
        val separatorView = findViewById<TikDigitalTextView>(R.id.score_sub_separator)
        separatorView.visibility = View.VISIBLE
    }

    /**
     * Set the right sub score
     */
    private fun setRightSubScore(score: String?) {
        findViewById<TikDigitalTextView>(R.id.score_sub_right).text = score
        val separatorView = findViewById<TikDigitalTextView>(R.id.score_sub_separator)
        separatorView.visibility = View.VISIBLE
    }

    /**
     * Convenience method for setting a tuple of scores
     */
    private fun setScores(leftScore: String?, rightScore: String?) {
        setLeftScore(leftScore)
        setRightScore(rightScore)
    }

    /**
     * Convenience method for setting a tuple of sub scores
     */
    private fun setSubScores(leftScore: String?, rightScore: String?) {
        setLeftSubScore(leftScore)
        setRightSubScore(rightScore)
    }

    /**
     * Overload taking a single text fills only the sub title; the caller then calls
     * setSubScoreVisibility(false) so this title replaces the sub digits.
     */
    private fun setSubScores(title: String) {
        findViewById<TikSlabBoldTextView>(R.id.score_sub_title).text = title
    }


    /**
     * Core renderer shared by both public overloads. Pre shows the start time as the title.
     * Running and Post show the first main score's two values, in live or completed colours. Any
     * other state, including a null one, shows the first main score's title. Afterwards the first
     * game-state score, if there is one, fills the sub row.
     */
    private fun setScores(state: IAbstractState?,
                          startsAt: Long,
                          dateInsteadOfTime: Boolean = false,
                          mainScores: Array<IScore>,
                          gamestateScores: Array<IScore>? = null,
                          disableSubScores: Boolean = false) {

        // Elvis binds tighter than &&, so this reads (non-empty ?: false) && !disableSubScores.
        // Null or empty gamestateScores gives false, and one entry with disableSubScores false
        // gives true.
        val hasSubScore = gamestateScores?.isNotEmpty() ?: false && !disableSubScores

        when (state?.activestate) {

            ActiveState.Pre -> {
                // pre
                setStandardColors(hasSubScore)
                // dateInsteadOfTime chooses getDateOrTime over getTime for the same startsAt
                // timestamp; the digits are then hidden so only this title shows.
                if (dateInsteadOfTime) {
                    findViewById<AppCompatTextView>(R.id.score_title).text = TikAmateurDateUtils.getDateOrTime(startsAt)
                } else {
                    findViewById<AppCompatTextView>(R.id.score_title).text = TikAmateurDateUtils.getTime(startsAt)
                }
                setScoreVisibility(false)
            }
            ActiveState.Running -> {
                // live
                setScoreVisibility(true)
                // setBackgroundColor must run before setSubBackgroundColor, because the latter
                // casts the main container's current background to GradientDrawable and squares
                // its lower corners.
                setBackgroundColor(ContextCompat.getColor(context, R.color.black))
                if (hasSubScore) {
                    setSubBackgroundColor(ContextCompat.getColor(context, R.color.grey))
                }
                setTextColor(ContextCompat.getColor(context, R.color.score_live))
                setSubTextColor(ContextCompat.getColor(context, R.color.textColor_light))
                // Only the first main score is used; with an empty array both digits are set to
                // null.
                setScores(mainScores.firstOrNull()?.score1,
                        mainScores.firstOrNull()?.score2)
            }
            ActiveState.Post -> {
                // completed
                setBackgroundColor(ContextCompat.getColor(context, R.color.black))
                if (hasSubScore) {
                    setSubBackgroundColor(ContextCompat.getColor(context, R.color.grey))
                }
                // Post differs from Running only in this main text colour and in calling
                // setScoreVisibility before rather than after the background.
                setTextColor(ContextCompat.getColor(context, R.color.controller))
                setSubTextColor(ContextCompat.getColor(context, R.color.textColor_light))
                setScoreVisibility(true)
                setScores(mainScores.firstOrNull()?.score1,
                        mainScores.firstOrNull()?.score2)
            }
            else -> {
                // any other or unknown state
                setStandardColors(hasSubScore)
                // An empty mainScores leaves this title null.
                findViewById<AppCompatTextView>(R.id.score_title).text = mainScores.firstOrNull()?.title
                setScoreVisibility(false)
            }
        }

        // now check if there is detailed scores
        if (hasSubScore) {
            // only the first game state score is shown
            val score = gamestateScores?.first()!!
            // hasSubScore already ensured gamestateScores is non-null and non-empty, so first()
            // above returns a score. A score with a title shows that title in place of the sub
            // digits; otherwise its score1 and score2 are shown as digits.
            if (score.title.isNullOrEmpty()) {
                setSubScores(score.score1, score.score2)
                setSubScoreVisibility(true)
            } else {
                setSubScores(score.title)
                setSubScoreVisibility(false)
            }

            val subContainer = findViewById<FrameLayout>(R.id.score_sub_container)
            subContainer.visibility = View.VISIBLE

        } else {
            // Without a sub score the whole sub container is removed from layout. The main
            // background built earlier in this call keeps all four corners rounded, because every
            // branch calls setBackgroundColor, which creates a fresh uniformly rounded drawable.
            setSubScoreVisibility(false)
            val subContainer = findViewById<FrameLayout>(R.id.score_sub_container)
            subContainer.visibility = View.GONE
        }
    }

    /**
     * Set the scores from the scoreboard object
     */
    fun setScores(scoreboard: IMultiScoreboard, dateInsteadOfTime: Boolean = false, disableSubScores: Boolean = false) {
        // Passes the full game-state scores; disableSubScores can suppress the sub row even when
        // they exist.
        setScores(scoreboard.state,
                scoreboard.startsAt,
                dateInsteadOfTime,
                scoreboard.mainScores,
                scoreboard.gamestateScores,
                disableSubScores)
    }

    /**
     * Wraps the single main score in a one-element array and passes no game-state scores, so
     * hasSubScore is false and the sub row is always hidden for simple scoreboards.
     */
    fun setScores(scoreboard: ISimpleScoreboard, dateInsteadOfTime: Boolean = false) {
        setScores(scoreboard.state,
                scoreboard.startsAt,
                dateInsteadOfTime,
                arrayOf(scoreboard.mainScore))
    }

    /**
     * Neutral palette used for Pre and for unknown states. Like the Running and Post branches, it
     * sets the main background before the sub background.
     */
    private fun setStandardColors(hasSubScore: Boolean) {
        setBackgroundColor(ContextCompat.getColor(context, R.color.grey))
        if (hasSubScore) {
            setSubBackgroundColor(ContextCompat.getColor(context, R.color.grey_light))
        }
        setTextColor(ContextCompat.getColor(context, R.color.textColor_content))
        setSubTextColor(ContextCompat.getColor(context, R.color.grey_dark))
    }

    /**
     * Set whether or not the score is visible
     */
    private fun setScoreVisibility(isScoreVisible: Boolean) {
        // The title and the digits are mutually exclusive: true shows left, right and separator
        // and hides the title, and false does the reverse.
        val titleView = findViewById<AppCompatTextView>(R.id.score_title)
        titleView.visibility = if (!isScoreVisible) View.VISIBLE else View.GONE

        val leftView = findViewById<TikDigitalTextView>(R.id.score_left)
        leftView.visibility = if (isScoreVisible) View.VISIBLE else View.GONE

        val rightView = findViewById<TikDigitalTextView>(R.id.score_right)
        rightView.visibility = if (isScoreVisible) View.VISIBLE else View.GONE

        val separatorView = findViewById<TikDigitalTextView>(R.id.score_separator)
        separatorView.visibility = if (isScoreVisible) View.VISIBLE else View.GONE

    }

    /**
     * Set whether or not the sub score is visible
     */
    private fun setSubScoreVisibility(isScoreVisible: Boolean) {
        // Same exclusivity for the sub row: the sub title shows exactly when the sub digits and
        // sub separator are gone.
        val subTitleView = findViewById<TikSlabBoldTextView>(R.id.score_sub_title)
        subTitleView.visibility = if (!isScoreVisible) View.VISIBLE else View.GONE

        val subLeftView = findViewById<TikDigitalTextView>(R.id.score_sub_left)
        subLeftView.visibility = if (isScoreVisible) View.VISIBLE else View.GONE

        val subRightView = findViewById<TikDigitalTextView>(R.id.score_sub_right)
        subRightView.visibility = if (isScoreVisible) View.VISIBLE else View.GONE

        val subSeparatorView = findViewById<TikDigitalTextView>(R.id.score_sub_separator)
        subSeparatorView.visibility = if (isScoreVisible) View.VISIBLE else View.GONE
    }

    /**
     * Set the background color
     */
    override fun setBackgroundColor(backgroundColorArgb: Int) {
        // Overrides the View method so the colour goes to the inner container, not this
        // LinearLayout. Each call builds a new drawable with every corner at radius, discarding
        // any squared corners left by an earlier setSubBackgroundColor.
        val drawable = GradientDrawable()
        drawable.setColor(backgroundColorArgb)
        drawable.cornerRadius = radius
        val containerLayout = findViewById<RelativeLayout>(R.id.digital_score_container)
        containerLayout.backgroundDrawable = drawable
    }

    /**
     * Set the sub score background color
     */
    private fun setSubBackgroundColor(backgroundColorArgb: Int) {
        val subBackground = GradientDrawable()
        subBackground.setColor(backgroundColorArgb)
        // cornerRadii takes x/y pairs for top-left, top-right, bottom-right and bottom-left. This
        // rounds only the sub row's bottom corners, and the assignment below rounds only the main
        // box's top, so the two read as one shape.
        subBackground.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius)
        val subContainer = findViewById<FrameLayout>(R.id.score_sub_container)
        subContainer.backgroundDrawable = subBackground

        // The cast only holds once setBackgroundColor has installed a GradientDrawable on this
        // container.
        val mainBackground = findViewById<RelativeLayout>(R.id.digital_score_container).background as GradientDrawable
        mainBackground.cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)

    }

    /**
     * Set the text color
     */
    private fun setTextColor(textColorArgb: Int) {
        // The title shares the digit colour, since only one of them is visible at a time.
        findViewById<TikDigitalTextView>(R.id.score_left).setTextColor(textColorArgb)
        findViewById<TikDigitalTextView>(R.id.score_right).setTextColor(textColorArgb)
        findViewById<TikDigitalTextView>(R.id.score_separator).setTextColor(textColorArgb)
        findViewById<AppCompatTextView>(R.id.score_title).setTextColor(textColorArgb)
    }

    /**
     * Set the sub score text color
     */
    private fun setSubTextColor(textColorArgb: Int) {
        findViewById<TikDigitalTextView>(R.id.score_sub_left).setTextColor(textColorArgb)
        findViewById<TikDigitalTextView>(R.id.score_sub_right).setTextColor(textColorArgb)
        findViewById<TikDigitalTextView>(R.id.score_sub_separator).setTextColor(textColorArgb)
        findViewById<TikSlabBoldTextView>(R.id.score_sub_title).setTextColor(textColorArgb)
    }

    /**
     * Set the size of the view by fractions of the standard size, e.g. 0.5 would set the size to half.
     */
    fun setSize(fractionOfStandard: Float) {

        // Zero means full width: everything is laid out at standard size, then the main container
        // stretches to its parent. The sub container keeps its fixed standard width.
        if (fractionOfStandard == 0f) {
            setSize(1f)
            findViewById<RelativeLayout>(R.id.digital_score_container).layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            return
        }

        // Standard dimensions scale linearly and are each converted with spToPx, then truncated by
        // toInt. For example, 0.5 passes 43 and 15 for the main box, 10 for the sub height and
        // 20.5 for digit cells.
        val scoreWidth = ((86 * fractionOfStandard).spToPx(context)).toInt()
        val scoreHeight = ((30 * fractionOfStandard).spToPx(context)).toInt()
        val subScoreHeight = ((20 * fractionOfStandard).spToPx(context)).toInt()
        val digitWidth = ((41 * fractionOfStandard).spToPx(context)).toInt()
        // Text sizes are not converted because the TextView textSize property is in sp; at 0.5
        // they come to 11, 7 and 6.
        val mainTextSize = fractionOfStandard * 22
        val subTextSize = fractionOfStandard * 14
        val titleTextSize = fractionOfStandard * 12

        findViewById<RelativeLayout>(R.id.digital_score_container).layoutParams.width = scoreWidth
        findViewById<RelativeLayout>(R.id.digital_score_container).layoutParams.height = scoreHeight

        findViewById<FrameLayout>(R.id.score_sub_container).layoutParams.width = scoreWidth
        findViewById<FrameLayout>(R.id.score_sub_container).layoutParams.height = subScoreHeight

        findViewById<TikDigitalTextView>(R.id.score_left).layoutParams.width = digitWidth
        findViewById<TikDigitalTextView>(R.id.score_left).layoutParams.height = scoreHeight
        findViewById<TikDigitalTextView>(R.id.score_left).textSize = mainTextSize

        findViewById<TikDigitalTextView>(R.id.score_right).layoutParams.width = digitWidth
        findViewById<TikDigitalTextView>(R.id.score_right).layoutParams.height = scoreHeight
        findViewById<TikDigitalTextView>(R.id.score_right).textSize = mainTextSize

        // Separators get only a height and keep their width from the layout, while digits get a
        // fixed cell width.
        findViewById<TikDigitalTextView>(R.id.score_separator).layoutParams.height = scoreHeight
        findViewById<TikDigitalTextView>(R.id.score_separator).textSize = mainTextSize

        val titleView = findViewById<AppCompatTextView>(R.id.score_title)
        // The main title is given 1.2 times the title size (7.2 at 0.5), and the sub title further
        // down gets the plain size.
        titleView.setAutoTextSize(titleTextSize * 1.2f)
        findViewById<AppCompatTextView>(R.id.score_title).layoutParams.height = scoreHeight

        findViewById<TikDigitalTextView>(R.id.score_sub_left).layoutParams.width = digitWidth
        findViewById<TikDigitalTextView>(R.id.score_sub_left).layoutParams.height = subScoreHeight
        findViewById<TikDigitalTextView>(R.id.score_sub_left).textSize = subTextSize

        findViewById<TikDigitalTextView>(R.id.score_sub_right).layoutParams.width = digitWidth
        findViewById<TikDigitalTextView>(R.id.score_sub_right).layoutParams.height = subScoreHeight
        findViewById<TikDigitalTextView>(R.id.score_sub_right).textSize = subTextSize

        findViewById<TikDigitalTextView>(R.id.score_sub_separator).layoutParams.height = subScoreHeight
        findViewById<TikDigitalTextView>(R.id.score_sub_separator).textSize = subTextSize

        val subTitleView = findViewById<TikSlabBoldTextView>(R.id.score_sub_title)
        subTitleView.setAutoTextSize(titleTextSize)
    }
}
