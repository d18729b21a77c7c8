/*
 * Binds the Groovy template hotels/book.gtmpl to a typed Template that the TemplatePlugin injects,
 * with a Builder whose hotel and booking setters fill the template's parameters by name and return
 * the builder for chaining.
 */
package org.sample.booking.templates.hotels;

import javax.inject.Inject;

import juzu.Path;
import juzu.impl.plugin.template.TemplatePlugin;
import juzu.impl.plugin.template.metadata.TemplateDescriptor;
import juzu.impl.template.spi.juzu.dialect.gtmpl.GroovyTemplateStub;
import juzu.template.Template;

@Path("hotels/book.gtmpl")
public class book extends Template {
  @Inject
  public book(TemplatePlugin plugin) {
    super(plugin, "hotels/book.gtmpl", GroovyTemplateStub.class);
  }

  public static final TemplateDescriptor DESCRIPTOR = new TemplateDescriptor(book.class, GroovyTemplateStub.class);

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
      // Template.Builder is an inner class, so its constructor needs an enclosing instance;
      // book.this supplies the outer template.
      book.this.super();
    }

    public Builder hotel(Object hotel) {
      set("hotel", hotel);
      return this;
    }

    public Builder booking(Object booking) {
      set("booking", booking);
      return this;
    }

  }
}
