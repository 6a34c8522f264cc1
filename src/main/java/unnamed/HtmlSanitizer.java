package unnamed;

import java.util.List;

/**
 * Html sanitizer using whitelists
 */
public class HtmlSanitizer {

  /**
   * Pairs a copied element with the number of source attributes that were dropped while copying
   * it.
   */
  public static class CleanedElement {
    public org.jsoup.nodes.Element element;
    public int errorCount;

    public CleanedElement(org.jsoup.nodes.Element element, int errorCount) {
      this.element = element;
      this.errorCount = errorCount;
    }
  }

  public Whitelist whitelist;

  /**
   * Creates a new Sanitizer with a given base whitelist.
   */
  public HtmlSanitizer(Whitelist whitelist) {
    Validate.notNull(whitelist);

    this.whitelist = whitelist;
  }

  /**
   * Create a cleaned document from the body of a source document.
   * The source document is not modified.
   */
  public org.jsoup.nodes.Document cleanDocument(org.jsoup.nodes.Document dirtyDocument) {
    Validate.notNull(dirtyDocument);

    org.jsoup.nodes.Document clean2 = org.jsoup.nodes.Document.S1(dirtyDocument.k());

    // If N1() is null, the new document is returned with nothing copied into it.
    if (dirtyDocument.N1() != null) {
      cleanInto(dirtyDocument.N1(), clean2.N1());
    }

    return clean2;
  }

  /**
   * Copies the allowed parts of dirtyElement's subtree into clean2Element. Returns how many
   * elements, attributes and other nodes were dropped, so 0 means nothing was lost.
   */
  public final int cleanInto(org.jsoup.nodes.Element dirtyElement, org.jsoup.nodes.Element clean2Element) {
    CleaningVisitor cleaningVisitor = new CleaningVisitor(dirtyElement, clean2Element);
    NodeTraversor traversor = new NodeTraversor(cleaningVisitor);
    traversor.traverse(dirtyElement); // walk the DOM, and copy trusted nodes
    
    return cleaningVisitor.errorCount;
  }

  /**
   * Keeps destination at the copy of the nearest allowed ancestor, so each visited node is
   * appended under it.
   */
  public final class CleaningVisitor implements NodeVisitor {
    public int errorCount = 0;
    public final org.jsoup.nodes.Element root;
    public org.jsoup.nodes.Element destination; // current element to append new nodes to

    public CleaningVisitor(org.jsoup.nodes.Element root, org.jsoup.nodes.Element destination) {
      this.root = root;
      this.destination = destination;
    }

    /**
     * This tag test must agree with the one in head, so that each descent made there is undone
     * exactly once.
     */
    @Override
    public void tail(org.jsoup.nodes.Node source, int depth) {
      if (source instanceof org.jsoup.nodes.Element && whitelist.isSafeTag(source.E())) {
        // would have descended, so pop destination stack
        destination = destination.K();
      }
    }

    @Override
    public void head(org.jsoup.nodes.Node source, int depth) {
      if (source instanceof org.jsoup.nodes.Element) {
        org.jsoup.nodes.Element sourceEl = (org.jsoup.nodes.Element) source;

        if (whitelist.isSafeTag(sourceEl.E1())) {
          CleanedElement destChild = cleanElement(sourceEl);
          org.jsoup.nodes.Element destChildElement = destChild.element;
          destination.k0(destChildElement);

          errorCount += destChild.errorCount;
          destination = destChildElement;
        } else if (source != root) { // not a part of this whitelisted tree; not counted at root level
          errorCount++;
        }
      } else if (source instanceof org.jsoup.nodes.TextNode) {
        org.jsoup.nodes.TextNode sourceText = (org.jsoup.nodes.TextNode) source;
        org.jsoup.nodes.TextNode destText = new org.jsoup.nodes.TextNode(sourceText.f0(), source.k());
        destination.k0(destText);
      } else if (source instanceof org.jsoup.nodes.DataNode && whitelist.isSafeTag(source.K().E())) {
        org.jsoup.nodes.DataNode sourceData = (org.jsoup.nodes.DataNode) source;
        org.jsoup.nodes.DataNode destData = new org.jsoup.nodes.DataNode(sourceData.e0(), source.k());
        destination.k0(destData);
      } else { // else, we don't care about comments, xml proc instructions, etc
        errorCount++;
      }
    }
  }

  /**
   * The copy starts with no children; the visitor appends them as the walk goes on.
   */
  public final CleanedElement cleanElement(org.jsoup.nodes.Element sourceEl) {
    String sourceTag = sourceEl.E1();
    org.jsoup.nodes.Attributes destAttrs = new org.jsoup.nodes.Attributes();
    org.jsoup.nodes.Element dest = new org.jsoup.nodes.Element(Tag2.valueOf(sourceTag), sourceEl.k(), destAttrs);
    int numDiscarded = 0;

    for (org.jsoup.nodes.Attribute sourceAttr : sourceEl.j()) {
      if (whitelist.isSafeAttribute(sourceTag, sourceEl, sourceAttr))
        destAttrs.W(sourceAttr);
      else
        numDiscarded++;
    }

    // Enforced attributes are added after filtering and are never counted as discarded.
    org.jsoup.nodes.Attributes enforcedAttrs = whitelist.getEnforcedAttributes(sourceTag);
    destAttrs.k(enforcedAttrs);

    return new CleanedElement(dest, numDiscarded);
  }

  /**
   * Iterates the input and returns true if the input contains no markup that does not match the whitelist.
   * <p/>
   * Use this function to test if you whitelist has prohibited any elements/attributes.
   *
   * @param dirtyDocument document to test
   * @return true if no tags or attributes need to be removed; false if they do
   */
  public boolean isValidDocument(org.jsoup.nodes.Document dirtyDocument) {
    Validate.notNull(dirtyDocument);

    int numDiscarded = 0;
    org.jsoup.nodes.Document clean2 = org.jsoup.nodes.Document.S1(dirtyDocument.k());
    numDiscarded += cleanInto(dirtyDocument.N1(), clean2.N1());

    return numDiscarded == 0 && dirtyDocument.V1().q().size() == 0;
  }

  /**
   * Iterates the input and returns true if the input contains no markup that does not match the whitelist.
   * <p/>
   * Use this function to test if you whitelist has prohibited any elements/attributes.
   *
   * @param bodyHtml HTML fragment to test
   * @return true if no tags or attributes need to be removed; false if they do. If the HTML is
   *         unbalanced, will always return false.
   */
  public boolean isValidBodyHtml(String bodyHtml) {
    org.jsoup.nodes.Document clean2 = org.jsoup.nodes.Document.S1("");
    org.jsoup.nodes.Document dirty = org.jsoup.nodes.Document.S1("");
    // A single tracked parse error is enough to make the fragment invalid.
    ParseErrors errorList = ParseErrors.tracking(1);
    List<org.jsoup.nodes.Node> nodes = HtmlParser.parseFragment(bodyHtml, dirty.N1(), "", errorList);
    // The fragment nodes are inserted at position 0 of the dirty body before cleaning.
    dirty.N1().k1(0, nodes);
    int numDiscarded = cleanInto(dirty.N1(), clean2.N1());
    return numDiscarded == 0 && errorList.size() == 0;
  }
}
