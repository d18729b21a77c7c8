/*
 * Exposes the top-level index.gtmpl as an injected Template whose Builder declares no setters, so
 * it adds no named values of its own.
 */
package org.sample.booking.templates;

import javax.inject.Inject;

import juzu.Path;
import juzu.impl.plugin.template.TemplatePlugin;
import juzu.impl.plugin.template.metadata.TemplateDescriptor;
import juzu.impl.template.spi.juzu.dialect.gtmpl.GroovyTemplateStub;
import juzu.template.Template;

@Path("index.gtmpl")
public class index extends Template {
  @Inject
  public index(TemplatePlugin plugin) {
    super(plugin, "index.gtmpl", GroovyTemplateStub.class);
  }

  public static final TemplateDescriptor DESCRIPTOR = new TemplateDescriptor(index.class, GroovyTemplateStub.class);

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
      // Needed because Template.Builder is inner and must be bound to this index instance.
      index.this.super();
    }

  }
}
