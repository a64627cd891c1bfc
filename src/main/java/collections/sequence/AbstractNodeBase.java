/*
 * Abstract subclass of SearchRes that adds no members of its own.
 */
package collections.sequence;

import search.SearchRes;

public abstract class AbstractNodeBase extends SearchRes {

}
