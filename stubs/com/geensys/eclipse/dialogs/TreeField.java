// Stands in for AUTOSAR Builder's dialog toolkit: a tree of elements, checkable, drawn fully expanded.
package com.geensys.eclipse.dialogs;

import java.util.Collections;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

/** Its value is the list of roots; getText, getImage and getChildren say how to draw them. */
public class TreeField<T> extends CheckableField<T> {
	public TreeField(String label, List<T> roots) {
		super(label, roots);
	}

	public String getText(T element) {
		return String.valueOf(element);
	}

	public Image getImage(T element) {
		return null;
	}

	public List<T> getChildren(T element) {
		return Collections.emptyList();
	}

	public T getParent(T element) {
		return null;
	}

	protected Control createControl(Composite parent) {
		Tree tree = new Tree(parent, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | (checkable ? SWT.CHECK : 0));
		for (T root : value)
			fill(new TreeItem(tree, SWT.NONE), root);
		expand(tree.getItems());
		return tree;
	}

	private void fill(TreeItem item, T element) {
		item.setData(element);
		item.setText(getText(element));
		item.setImage(getImage(element));
		for (T child : getChildren(element))
			fill(new TreeItem(item, SWT.NONE), child);
	}

	/** Expands from the roots down: GTK expands no item under a collapsed one. */
	private void expand(TreeItem[] items) {
		for (TreeItem item : items) {
			item.setExpanded(true);
			expand(item.getItems());
		}
	}

	protected void showChecked() {
		showChecked(((Tree) control).getItems());
	}

	private void showChecked(TreeItem[] items) {
		for (TreeItem item : items) {
			item.setChecked(isChecked(item.getData()));
			showChecked(item.getItems());
		}
	}
}
