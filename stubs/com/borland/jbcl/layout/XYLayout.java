/*
 * Stand-in for JBuilder's absolute layout XYLayout (not served by any registry): each component
 * sits at its XYConstraints x, y inside the container's insets; a width or height of -1 means the
 * component's preferred size. setWidth and setHeight give the layout's preferred size.
 */
package com.borland.jbcl.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.Hashtable;

public class XYLayout implements LayoutManager2
{
  private int width, height;
  private Hashtable constraints = new Hashtable();

  public void setWidth(int width) { this.width = width; }

  public void setHeight(int height) { this.height = height; }

  public void addLayoutComponent(Component comp, Object constr)
  {
    constraints.put(comp, constr);
  }

  public void addLayoutComponent(String name, Component comp) { }

  public void removeLayoutComponent(Component comp)
  {
    constraints.remove(comp);
  }

  public Dimension preferredLayoutSize(Container parent)
  {
    Insets ins = parent.getInsets();
    return new Dimension(width + ins.left + ins.right, height + ins.top + ins.bottom);
  }

  public Dimension minimumLayoutSize(Container parent) { return preferredLayoutSize(parent); }

  public Dimension maximumLayoutSize(Container parent)
  {
    return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
  }

  public float getLayoutAlignmentX(Container parent) { return 0.5f; }

  public float getLayoutAlignmentY(Container parent) { return 0.5f; }

  public void invalidateLayout(Container parent) { }

  public void layoutContainer(Container parent)
  {
    Insets ins = parent.getInsets();
    Component comps[] = parent.getComponents();
    for (int i = 0; i < comps.length; i++)
    {
      XYConstraints c = (XYConstraints)constraints.get(comps[i]);
      if (c == null) continue;
      Dimension pref = comps[i].getPreferredSize();
      comps[i].setBounds(ins.left + c.x, ins.top + c.y,
                         c.width == -1 ? pref.width : c.width,
                         c.height == -1 ? pref.height : c.height);
    }
  }
}
