package com.galtelio.util.ui;

import java.awt.Container;

import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.table.TableModel;

/**
 * The table fills its viewport until the viewport gets narrower than the columns' preferred width.
 */
public class SmartTable extends JTable
{
	public SmartTable(TableModel model)
	{
		super(model);
	}

	/**
	 * Returns false if <code>autoResizeMode</code> is set to
	 * <code>AUTO_RESIZE_OFF</code> or the table is not inside a viewport.
	 * With <code>AUTO_RESIZE_ALL_COLUMNS</code> it also returns false when
	 * the viewport is narrower than the table's preferred width, so the
	 * table can scroll horizontally. Otherwise returns true.
	 *
	 * @return  whether the viewport width determines the table width
	 */
	public boolean getScrollableTracksViewportWidth()
	{
		if (autoResizeMode == AUTO_RESIZE_OFF)
		{
			return false;
		}
		else
		{
			Container parent = getParent();
			if (parent instanceof JViewport)
			{
				// This is checked on every layout, so widening the viewport past the preferred
				// width goes back to filling it instead of squeezing every column.
				if (autoResizeMode == AUTO_RESIZE_ALL_COLUMNS
					&& parent.getSize().getWidth() < getPreferredSize().getWidth())
				{
					return false;
				}
				return true;
			}
			else
			{
				return false;
			}
		}
	}
}
