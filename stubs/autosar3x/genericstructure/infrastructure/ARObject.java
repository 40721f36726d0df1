// Stands in for Artop's AUTOSAR 3.x model (the host's), written from the importer's calls.
package autosar3x.genericstructure.infrastructure;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.UniqueEList;

/**
 * Unlike EMF, where every containment feature sets eContainer(), only contents() lists and
 * setContainer do so here.
 */
public class ARObject {

	/** The containment list that holds this object, or null. */
	private Children<?> list;

	/** The single-valued contained objects of this object, at most one of each type. */
	private final Children<ARObject> parts = new Children<>(this);

	/** The object whose containment holds this one, or null. */
	public ARObject eContainer() {
		return list == null ? null : list.owner;
	}

	protected <T> T container(Class<T> type) {
		return type.isInstance(eContainer()) ? type.cast(eContainer()) : null;
	}

	protected <T> T part(Class<T> type) {
		for (ARObject o : parts) {
			if (type.isInstance(o)) {
				return type.cast(o);
			}
		}
		return null;
	}

	/** Adds this object to a containment list, which takes it from its former owner; null takes it out of an owner of the given type. */
	@SuppressWarnings("unchecked")
	protected void setContainer(Class<?> ownerType, EList<?> into) {
		if (into != null) {
			((EList<ARObject>) into).add(this);
		} else if (ownerType.isInstance(eContainer())) {
			list.remove(this);
		}
	}

	/** Makes this object the owner's single part of its type, in place of the former one; null takes it out of an owner of the given type. */
	protected void setContainer(Class<?> ownerType, ARObject owner) {
		if (owner == null) {
			setContainer(ownerType, (EList<?>) null);
		} else if (list != owner.parts) {
			owner.parts.remove(owner.part(getClass()));
			owner.parts.add(this);
		}
	}

	/** A containment list of this object: it holds an object once and keeps the object's container in step. */
	protected <E extends ARObject> EList<E> contents() {
		return new Children<>(this);
	}

	/** A reference list: it holds an object once. */
	protected static <E> EList<E> refs() {
		return new UniqueEList<>();
	}

	@SuppressWarnings("serial")
	private static class Children<E extends ARObject> extends BasicEList<E> {

		private final ARObject owner;

		Children(ARObject owner) {
			this.owner = owner;
		}

		@Override
		protected boolean isUnique() {
			return true;
		}

		@Override
		protected void didAdd(int index, E child) {
			ARObject c = child;
			Children<?> old = c.list;
			c.list = this;
			if (old != null && old != this) {
				old.remove(c);
			}
		}

		@Override
		protected void didRemove(int index, E child) {
			ARObject c = child;
			if (c.list == this) {
				c.list = null;
			}
		}

		@Override
		protected void didSet(int index, E child, E old) {
			didRemove(index, old);
			didAdd(index, child);
		}
	}
}
