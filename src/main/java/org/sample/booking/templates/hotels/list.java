/*
 * Ties hotels/list.gtmpl to an injected Template; the Builder sets hotels and page by name, each
 * setter returning the builder so both can be chained in one expression.
 */
package org.sample.booking.templates.hotels;

import javax.inject.Inject;

import juzu.Path;
import juzu.impl.plugin.template.TemplatePlugin;
import juzu.impl.plugin.template.metadata.TemplateDescriptor;
import juzu.impl.template.spi.juzu.dialect.gtmpl.GroovyTemplateStub;
import juzu.template.Template;

@Path("hotels/list.gtmpl")
public class list extends Template {
  @Inject
  public list(TemplatePlugin plugin) {
    super(plugin, "hotels/list.gtmpl", GroovyTemplateStub.class);
  }

  /**
   * Pairs this class with GroovyTemplateStub, the same stub type passed to the constructor, so the
   * two must change together.
   */
  public static final TemplateDescriptor DESCRIPTOR = new TemplateDescriptor(list.class, GroovyTemplateStub.class);

  @Override
  protected Builder builder() {
    return new Builder();
  }

  @Override
  public Builder with() {
    return new Builder();
  }

  public class Builder extends Template.Builder {

    public Builder() {
      list.this.super();
    }

    public Builder hotels(Object hotels) {
      set("hotels", hotels);
      return this;
    }

    public Builder page(Object page) {
      set("page", page);
      return this;
    }

  }
}
