package forms;

/**
 * The source of a page's form (ComposableBlock kind 0's top-bar actions). No file names the page or creates that kind,
 * so nothing implements it yet.
 */
public interface FormContentSource {
}
