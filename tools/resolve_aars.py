#!/usr/bin/env python3
"""Prints the flat <dependency> list for pom.xml from a few top-level AndroidX/Material coordinates.

Gradle semantics: the highest version asked for anywhere wins; exact ranges [x,x] count as x.
Every entry gets <exclusions>*</exclusions>: many AAR POMs name AAR dependencies without <type>aar</type>
(Maven then looks for a .jar that is not served) or pin exact ranges that Maven cannot reconcile.
The type comes from each POM's <packaging>. Kotlin stdlib is left to the app (declare it once).

usage: tools/resolve_aars.py androidx.appcompat:appcompat:1.7.0 com.google.android.material:material:1.12.0 ...
POMs are fetched with `mvn dependency:get` into the local repository.
"""
import os, re, subprocess, sys
from xml.etree import ElementTree as ET

M2 = os.path.expanduser(os.environ.get('M2_REPO', '~/.m2/repository'))
NS = '{http://maven.apache.org/POM/4.0.0}'
SKIP_GROUPS = ('org.jetbrains.kotlin',)


def vkey(v):
    return [(0, int(x)) if x.isdigit() else (-1, x) for x in re.split(r'[.\-]', v)]


def pom(g, a, v):
    p = f'{M2}/{g.replace(".", "/")}/{a}/{v}/{a}-{v}.pom'
    if not os.path.exists(p):
        subprocess.run(['mvn', '-q', '-B', 'dependency:get', f'-Dartifact={g}:{a}:{v}:pom', '-Dtransitive=false'],
                       capture_output=True)
    if not os.path.exists(p):
        sys.exit(f'POM not served: {g}:{a}:{v}')
    return ET.parse(p).getroot()


def info(g, a, v):
    t = pom(g, a, v)
    deps = []
    dl = t.find(NS + 'dependencies')
    for d in (dl if dl is not None else []):
        if (d.findtext(NS + 'scope') or 'compile') not in ('compile', 'runtime') or d.findtext(NS + 'optional') == 'true':
            continue
        dv = d.findtext(NS + 'version') or ''
        m = re.match(r'^\[([^,\]]+)(,\1)?\]$', dv) or re.match(r'^\[([^,]+),\)$', dv)
        if m:
            dv = m.group(1)
        if not dv or dv.startswith('$'):
            continue  # version from a parent POM (guava's annotation jars): declared by hand where needed
        deps.append((d.findtext(NS + 'groupId'), d.findtext(NS + 'artifactId'), dv))
    return t.findtext(NS + 'packaging') or 'jar', deps


def resolve(tops):
    ver = {(g, a): v for g, a, v in tops}
    while True:
        changed, seen, stack = False, set(), [(g, a) for g, a, _ in tops]
        while stack:
            ga = stack.pop()
            if ga in seen:
                continue
            seen.add(ga)
            for g, a, v in info(*ga, ver[ga])[1]:
                if g.startswith(SKIP_GROUPS):
                    continue
                if (g, a) not in ver or vkey(v) > vkey(ver[(g, a)]):
                    ver[(g, a)] = v
                    changed = True
                stack.append((g, a))
        if not changed:
            return {ga: (ver[ga], info(*ga, ver[ga])[0]) for ga in seen}


if __name__ == '__main__':
    tops = [tuple(s.split(':')) for s in sys.argv[1:]]
    for (g, a), (v, pk) in sorted(resolve(tops).items()):
        if pk == 'pom':
            continue
        t = '<type>aar</type>' if pk == 'aar' else ''
        print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}'
              f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
