/*
 * Builds a table row from the screen list as an Android TableLayout, created in code inside a
 * RecyclerView item. The delegate claims items whose row is an ITableRow, inflates the item layout
 * and passes the row to the view holder. The view holder skips rebuilding when the row's cache key
 * matches the last one it built. Otherwise it measures every column and, if the total is wider
 * than the display, hides Optional columns and caps Truncate columns at a scaled width. The sizes
 * live in companion fields shared by all holders, and each holder's init writes them before any
 * bind measures with them.
 */
package com.tickaroo.ui.amateure.recyclerview.delegates

import android.app.Activity
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.Dimension
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.tickaroo.apimodel.ITableRow
import com.tickaroo.apimodel.TableAppearance
import com.tickaroo.apimodel.TableColumnVisibility
import com.tickaroo.apimodel.tables.IDefaultRow
import com.tickaroo.apimodel.tables.IHeaderRow
import com.tickaroo.apimodel.tables.IRow
import com.tickaroo.common.config.callback.ITikIntentStarter
import com.tickaroo.common.model.IUIEventWrapper
import com.tickaroo.drawable.ripple.getSelectableDrawable
import com.tickaroo.imageloader.common.ITikImageLoader
import com.tickaroo.ui.amateure.R
import com.tickaroo.ui.ext.displayWidth
import com.tickaroo.ui.ext.getTextWidth
import com.tickaroo.ui.ext.toPx
import com.tickaroo.ui.model.screen.TikScreenItem
import com.tickaroo.ui.recyclerview.delegates.AbstractRowAdapterDelegate

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.horizontalGravity
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageView
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.tableLayout
import org.jetbrains.anko.tableRow
import org.jetbrains.anko.textColor
import org.jetbrains.anko.verticalGravity
import org.jetbrains.anko.verticalPadding
import org.jetbrains.anko.view

class TableAdapterDelegate(
  activity: Activity,
  val imageLoader: ITikImageLoader,
  val intentStarter: ITikIntentStarter?,
  @LayoutRes val layoutResId: Int = R.layout.row_table
) : AbstractRowAdapterDelegate<TikScreenItem, TikScreenItem, TableAdapterDelegate.TableViewHolder>(activity) {

  /**
   * The match depends only on the row's type, so every ITableRow goes to this delegate whatever
   * its content.
   */
  override fun isForViewType(item: TikScreenItem, items: MutableList<TikScreenItem>, position: Int): Boolean = item.row is ITableRow

  override fun onCreateViewHolder(parent: ViewGroup): TableViewHolder {
    // The root of this layout must be a LinearLayout, because bindView casts itemView to
    // LinearLayout and a different root would throw ClassCastException.
    val view = inflater.inflate(layoutResId, parent, false)
    return TableViewHolder(view, imageLoader, intentStarter)
  }

  override fun onBindViewHolder(item: TikScreenItem, viewHolder: TableViewHolder) {
    // The cast relies on isForViewType having matched this item.
    viewHolder.bindView(item.row as ITableRow)
  }

  class TableViewHolder(itemView: View,
                        val imageLoader: ITikImageLoader,
                        val intentStarter: ITikIntentStarter?) : RecyclerView.ViewHolder(itemView) {

    /**
     * Holds the cache key of the last row built into this holder, which is reused across
     * positions; a matching key means the children already show that data.
     */
    private var CACHEKEY: String? = null

    // Shared sizes, recalculated from the context of each created view holder
    init {
      // TEXT_SIZE is used both as an SP text size and as the size given to getTextWidth, while the
      // other values go through toPx for this holder's context.
      TEXT_SIZE = 16f
      ROW_PADDING_VERTICAL = 10.toPx(itemView.context)
      ROW_PADDING_HORIZONTAL = 0.toPx(itemView.context)
      COLUMN_PADDING = 5.toPx(itemView.context)
      IMAGE_SIZE = 30.toPx(itemView.context)
      ICON_SIZE = 12.toPx(itemView.context)
      ROW_SELF_SEPARATOR_HEIGHT = 3.toPx(itemView.context)
      ROW_BOTTOM_HIGHLIGHT_HEIGHT = 1.toPx(itemView.context)
    }

    companion object {
      /**
       * All values start at zero, so any measuring done before the first holder exists would use
       * zero sizes.
       */
      var TEXT_SIZE = 0f
      var ROW_PADDING_VERTICAL = 0
      var ROW_PADDING_HORIZONTAL = 0
      var COLUMN_PADDING = 0
      var IMAGE_SIZE = 0
      var ICON_SIZE = 0
      var ROW_SELF_SEPARATOR_HEIGHT = 0
      var ROW_BOTTOM_HIGHLIGHT_HEIGHT = 0
    }

    fun bindView(tableRow: ITableRow) {

      if (tableRow.items == null) {
        // A row without items leaves the previous children and CACHEKEY untouched.
        return
      }
      //Check if the data set really changed
      if (tableRow._cacheKey != null && tableRow._cacheKey == CACHEKEY) {
        // A null cache key never matches, so such rows are rebuilt on every bind.
        return
      }
      CACHEKEY = tableRow._cacheKey


      val linearLayout = itemView as LinearLayout

      // Clears the previous table so that a reused holder does not stack tables.
      linearLayout.removeAllViews()

      // The Triple holds the rows unchanged, the per-column maximum widths (or null), and whether
      // Optional cells are hidden.
      val columnsToDisplay = calculateColumnsToDisplay(tableRow.items)

      //Create inner table layout
      val tableLayout = linearLayout.context.tableLayout {
        isStretchAllColumns = true
        horizontalPadding = ROW_PADDING_HORIZONTAL

        columnsToDisplay.first.forEach { originalRow ->

          val isHeaderRow = originalRow is IHeaderRow
          // Header rows start with the transparent background, and AltBackground sets it for any
          // other row.
          var rowSeparator = isHeaderRow
          var withHighlightedBottomBorder = false
          if (originalRow is IRow && originalRow.appearance != null) {
            // Values that map to none of the listed appearances fall into else and are ignored.
            originalRow.appearance!!.forEach { appearance ->
              when (TableAppearance.fromInternalValue(appearance)) {
                TableAppearance.AltBackground -> rowSeparator = true
                TableAppearance.HighlightBorderBottom -> withHighlightedBottomBorder = true
                else -> {}
              }
            }
          }

          tableRow {

            //Header and alternate rows get a transparent background, all others white
            background = getSelectableDrawable(
                    ContextCompat.getColor(context, R.color.link_color),
                    ContextCompat.getColor(context, if (!rowSeparator) R.color.white else R.color.transparent))

            //Use this counter to now which item of the current row we process
            originalRow.items.forEachIndexed { index, columnItem ->

              //Check if we display this column or not
              if (!(columnsToDisplay.third && columnItem.visibility == TableColumnVisibility.Optional)) {

                // Visibility is checked per cell, so a cell is dropped only when Optional columns
                // are hidden and that cell itself is marked Optional.
                linearLayout {
                  orientation = LinearLayout.HORIZONTAL
                  rightPadding = COLUMN_PADDING
                  // Only the first cell gets left padding, which matches the doubled padding that
                  // calculateColumnData counts for index 0.
                  leftPadding = if (index == 0) COLUMN_PADDING else 0
                  verticalGravity = Gravity.CENTER_VERTICAL
                  verticalPadding = ROW_PADDING_VERTICAL

                  // strong is later passed as a Typeface style, where 1 means BOLD; when it is 1
                  // the semibold font is used instead.
                  var strong = 0
                  var highlightSelfInverted = false
                  var highlightSelf = false

                  if (columnItem.appearance != null) {
                    columnItem.appearance!!.forEach { appearance ->
                      when (TableAppearance.fromInternalValue(appearance)) {
                        TableAppearance.Strong -> strong = 1
                        TableAppearance.HighlightSelf -> {
                          // HighlightSelf also paints the cell's own background, unlike
                          // HighlightSelfInverted.
                          backgroundResource = R.drawable.amateur_table_self_highlight
                          strong = 1
                          highlightSelf = true
                        }
                        TableAppearance.HighlightSelfInverted -> {
                          strong = 1
                          highlightSelfInverted = true
                        }
                        // When several alignment values appear, the last one in the list wins.
                        TableAppearance.Center -> horizontalGravity = Gravity.CENTER
                        TableAppearance.Right -> horizontalGravity = Gravity.END
                        else -> {}
                      }
                    }
                  }

                  if (columnItem.image != null) {
                    imageView {
                      imageLoader.loadImage(context, columnItem.image.imageUrl, this)
                      scaleType = ImageView.ScaleType.CENTER_INSIDE
                      layoutParams = LinearLayout.LayoutParams(IMAGE_SIZE, IMAGE_SIZE)
                    }
                  }

                  if (columnItem.value != null) {
                    ankoView({ AppCompatTextView(it) }, 0) {
                      text = columnItem.value
                      maxLines = 1
                      singleLine = true
                      setTextSize(Dimension.SP, TEXT_SIZE)

                      if (strong == 1) {
                        // The font resource replaces the typeface completely; the header check
                        // below can still make it bold.
                        typeface = ResourcesCompat.getFont(context, R.font.ringside_narrow_semibold)
                      } else {
                        setTypeface(typeface, strong)
                      }

                      // The color checks run in order, so highlightSelf overrides
                      // highlightSelfInverted, and both override the header color.
                      if (isHeaderRow) {
                        textColor = ContextCompat.getColor(context, R.color.textColor_light)
                        setTypeface(typeface, Typeface.BOLD)
                      }

                      if (highlightSelfInverted) {
                        textColor = ContextCompat.getColor(context, R.color.tickaroo_primary_color)
                      }

                      if (highlightSelf) {
                        textColor = ContextCompat.getColor(context, R.color.tickaroo_text_color_accent)
                      }

                      // An entry is non-null only when the table overflowed and this column is
                      // Truncate, so the cell is then capped and ellipsized.
                      val maxFinalWidth = columnsToDisplay.second?.get(index)
                      if (maxFinalWidth != null) {
                        maxWidth = maxFinalWidth.toInt()
                        ellipsize = TextUtils.TruncateAt.END
                      }
                    }
                  }

                  // The icon view is added to every cell and only hidden with GONE when the icon
                  // is null or blank, which matches calculateColumnData always counting ICON_SIZE.
                  imageView {
                    if (columnItem.icon == null || columnItem.icon.isBlank()) {
                      visibility = View.GONE
                    } else {
                      imageLoader.loadImage(context, columnItem.icon, this)
                    }
                    scaleType = ImageView.ScaleType.CENTER_INSIDE
                    layoutParams = LinearLayout.LayoutParams(ICON_SIZE, ICON_SIZE)
                  }
                }.lparams(height = matchParent)
              }
            }

            // setOnClickListener makes the view clickable, so the isClickable assignment must come
            // after it to turn clicks off again.
            setOnClickListener {
              intentStarter?.didInteract(IUIEventWrapper.CLICK_EVENT, originalRow)
            }

            // A row is clickable only when there is an intentStarter and the row has a ref.
            isClickable = intentStarter != null && originalRow.ref != null
          }

          //Add separator row below rows with a highlighted bottom border
          if (withHighlightedBottomBorder) {
            // Adds one thin colored view per item, so the line spans the same stretched columns as
            // the row above it.
            tableRow {
              originalRow.items.forEach {
                view {
                  backgroundResource = R.color.textColor_light
                }.lparams(width = matchParent, height = ROW_BOTTOM_HIGHLIGHT_HEIGHT)
              }
            }
          }

        }
      }

      linearLayout.addView(tableLayout)

      itemView.setOnClickListener {
        intentStarter?.didInteract(IUIEventWrapper.CLICK_EVENT, tableRow)
      }

      // As with each row, this assignment must follow setOnClickListener or the item would stay
      // clickable.
      linearLayout.isClickable = intentStarter != null && tableRow.ref != null
    }

    /**
     * Example with a display width of 1000: measured widths 400, 200 (Optional) and 800 (Truncate)
     * sum to 1400. The Optional column is hidden, which leaves 1200, 200 too many. The truncatable
     * total is 800, so the weight is (800-200)/800 = 0.75 and the Truncate column is capped at
     * 600.
     */
    private fun calculateColumnsToDisplay(rows: Array<IDefaultRow>): Triple<Array<IDefaultRow>, Array<Float?>?, Boolean> {

      val columnData = calculateColumnData(rows)
      val columnWidthsCalculated = columnData.first.map { it ?: 0f }
      val sumColumnWidth = columnWidthsCalculated.sum()
      // Subtracts the table's horizontal padding on both sides from the screen width.
      val displayWidth = (itemView.context.displayWidth - (ROW_PADDING_HORIZONTAL * 2)).toFloat()

      var maxTruncatedWidths: Array<Float?>? = null

      var hideOptionalColumns = false
      if (sumColumnWidth > displayWidth) {

        //First we will remove optional columns
        hideOptionalColumns = true

        //Calculate truncated with values of columns
        maxTruncatedWidths = arrayOfNulls(rows.first().items.size)

        val recalculatedColumnSum = calculateRowWidthWithoutOptionalColumns(columnData.first, columnData.second)

        // If the table fits after hiding Optional columns, the diff is not positive and every
        // capped width stays null.
        val recalculatedColumnSumDiff = recalculatedColumnSum - displayWidth

        if (recalculatedColumnSumDiff > 0) {
          val completeSumOfTruncateAbleColumns = calculateCompleteWidthOfTruncatableColumns(columnData.first, columnData.third)
          val truncateWeightPart = (completeSumOfTruncateAbleColumns - recalculatedColumnSumDiff) / completeSumOfTruncateAbleColumns
          val truncateRemaining = columnData.first
          // Truncate flags are read from the second row when there is one, otherwise from the
          // first.
          rows.getOrElse(1) { rows[0] }.items.forEachIndexed { i, column ->
            if (column.visibility == TableColumnVisibility.Truncate) {
              // A column with no measured width falls back to 1 before scaling.
              maxTruncatedWidths[i] = (truncateRemaining[i] ?: 1f) * truncateWeightPart
            }
          }
        }
      }

      return Triple(rows, maxTruncatedWidths, hideOptionalColumns)
    }

    /**
     * The three arrays have ten slots, indexed by column position. Widths keep the largest value
     * seen in any row, and the other two arrays collect the column indices marked Optional or
     * Truncate.
     */
    private fun calculateColumnData(rows: Array<IDefaultRow>): Triple<Array<Float?>, Array<Int?>, Array<Int?>> {
      //This array contains the calculated widths of each column (identified via index)
      val columnWidthsCalculated = arrayOfNulls<Float?>(10)
      // This array contains columns that should be hidden on low resolutions or low space
      val optionalColumns = arrayOfNulls<Int?>(10)
      // This array contains columns which could be truncated
      val truncatableColumns = arrayOfNulls<Int?>(10)

      //Calculate sizes of columns
      rows.forEach { row ->
        var optionalColumnsCounter = 0
        var truncateColumnsCounter = 0
        row.items.forEachIndexed { j, column ->

          //Create starting with to have a least column padding left and right
          var currentColumnWidth = if (j == 0) {
            // The first column counts padding on both sides, matching the extra left padding
            // bindView gives index 0.
            2 * COLUMN_PADDING.toFloat()
          } else {
            COLUMN_PADDING.toFloat()
          }

          if (column.value != null) {
            // Text is measured in the default bold typeface for every cell, even for cells that
            // are later drawn regular.
            currentColumnWidth += column.value.getTextWidth(TEXT_SIZE, Typeface.DEFAULT_BOLD, itemView.context.resources)
          }

          // ICON_SIZE is added whether or not the cell has an icon.
          currentColumnWidth += ICON_SIZE

          if (column.image != null) {
            currentColumnWidth += IMAGE_SIZE
          }

          //Compare with existing max and eventually override
          val existingWidth = columnWidthsCalculated[j] ?: 0f
          if (currentColumnWidth > existingWidth) {
            columnWidthsCalculated[j] = currentColumnWidth
          }

          if (column.visibility == TableColumnVisibility.Optional) {
            // The counters restart for each row, so every row writes its indices from slot 0;
            // later code only tests membership, so repeated indices do no harm.
            optionalColumns[optionalColumnsCounter++] = j
          } else if (column.visibility == TableColumnVisibility.Truncate) {
            truncatableColumns[truncateColumnsCounter++] = j
          }

        }
      }

      return Triple(columnWidthsCalculated, optionalColumns, truncatableColumns)
    }

    private fun calculateRowWidthWithoutOptionalColumns(columnWidthsCalculated: Array<Float?>, optionalColumns: Array<Int?>): Float {
      // Sums the widths of columns whose index is not marked Optional, counting unmeasured slots
      // as 0.
      return columnWidthsCalculated
              .filterIndexed { i, _ -> !optionalColumns.contains(i) }
              .map { width -> width ?: 0f }.sum()
    }

    private fun calculateCompleteWidthOfTruncatableColumns(columnWidthsCalculated: Array<Float?>, truncatableColumns: Array<Int?>): Float {
      // Sums only the widths of columns whose index is marked Truncate; the result divides the
      // shortfall in calculateColumnsToDisplay.
      return columnWidthsCalculated
              .filterIndexed { i, _ -> truncatableColumns.contains(i) }
              .map { width -> width ?: 0f }
              .sum()
    }
  }


}
